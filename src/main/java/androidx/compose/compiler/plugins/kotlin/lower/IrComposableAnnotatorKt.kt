package androidx.compose.compiler.plugins.kotlin.lower

import org.jetbrains.kotlin.backend.common.extensions.IrPluginContext
import org.jetbrains.kotlin.ir.declarations.IrAttributeContainer
import org.jetbrains.kotlin.ir.declarations.IrModuleFragment
import org.jetbrains.kotlin.ir.visitors.acceptChildrenVoid

fun IrModuleFragment.annotateComposableFunctions(
    pluginContext: IrPluginContext
): Collection<IrAttributeContainer> {
    val annotator = IrComposableAnnotator(pluginContext)
    // Visits the fragment's children; the collected composables are read only after the walk
    // finishes.
    acceptChildrenVoid(annotator)
    return annotator.composables
}
