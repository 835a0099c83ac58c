/*
 * Finds Compose functions in an IR module. A visitor walks every element and adds each simple
 * function carrying the Composable annotation to a set. annotateComposableFunctions runs one walk
 * over a module fragment and returns that set.
 */
package androidx.compose.compiler.plugins.kotlin.lower

import org.jetbrains.kotlin.backend.common.extensions.IrPluginContext
import org.jetbrains.kotlin.ir.IrElement
import org.jetbrains.kotlin.ir.declarations.IrAttributeContainer
import org.jetbrains.kotlin.ir.declarations.IrModuleFragment
import org.jetbrains.kotlin.ir.declarations.IrSimpleFunction
import org.jetbrains.kotlin.ir.util.hasAnnotation
import org.jetbrains.kotlin.ir.visitors.IrElementVisitorVoid
import org.jetbrains.kotlin.ir.visitors.acceptChildrenVoid
import org.jetbrains.kotlin.name.ClassId
import org.jetbrains.kotlin.name.FqName

/**
 * Walks an IR tree and collects every function marked @Composable, lambdas included.
 */
class IrComposableAnnotator(pluginContext: IrPluginContext) : IrElementVisitorVoid {
    /**
     * referenceClass gives null when the annotation class cannot be resolved, and then no function
     * is ever collected.
     */
    private val composableSymbol = pluginContext.referenceClass(
        ClassId.topLevel(FqName("androidx.compose.runtime.Composable"))
    )

    val composables = mutableSetOf<IrAttributeContainer>()

    override fun visitElement(element: IrElement) {
        // Recursing into the children is what carries the walk down to nested declarations.
        element.acceptChildrenVoid(this)
    }

    override fun visitSimpleFunction(declaration: IrSimpleFunction) {
        if (composableSymbol != null && declaration.hasAnnotation(composableSymbol)) {
            composables.add(declaration)
        }
        // Continues into the function's own children, so local functions inside its body are
        // checked too.
        super.visitSimpleFunction(declaration)
    }
}

fun IrModuleFragment.annotateComposableFunctions(
    pluginContext: IrPluginContext
): Collection<IrAttributeContainer> {
    val annotator = IrComposableAnnotator(pluginContext)
    // Visits the fragment's children; the collected composables are read only after the walk
    // finishes.
    acceptChildrenVoid(annotator)
    return annotator.composables
}
