/*
 * Builds a squircle-like rounded rectangle as a Compose Shape from a corner radius in Dp. The
 * radius is turned into pixels once from the current density, and the path is then built for each
 * size the shape is given. Each corner is a cubic curve whose control points sit on the two edges
 * near the vertex, joined by straight edges. The corner span is clamped to half the shorter side
 * so corners never cross each other.
 */
package fr.lannevo.ui_utils

import android.graphics.PointF
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun SquircleShape(radius: Dp): Shape {
  // Converted here, outside the shape lambda, because LocalDensity can only be read during
  // composition.
  val radiusPx = with(LocalDensity.current) { radius.toPx() }

  return GenericShape { size, _ ->
    val min = when (size.width / size.height > 1) {
      true -> size.height
      false -> size.width
    }

    val corner = 1.23f * radiusPx
    // Clamps the span to half the shorter side. For radius 20 px on a 100×40 size, corner is 24.6,
    // so cornerT becomes 20.
    val cornerT = when (min / 2 < corner) {
      true -> min / 2
      false -> corner
    }

    // Control distance is a third of the clamped half side, or else of the raw radius. Radius 10
    // px on 100×40 gives corner 12.3, cornerT 12.3 and sharpFactor 3.3; radius 20 px gives 6.6.
    val sharpFactor: Float = if (corner > min / 2) {
      min / 2
    } else {
      radiusPx
    } * 0.33f

    // Control points lie on the edges only sharpFactor from the vertex, closer than the curve's
    // ends, so each curve bends tightly into the corner.
    val topLeftCornerEndControlPoint = PointF(0f, sharpFactor)
    val topLeftCornerEndNondControlPoint = PointF(sharpFactor, 0f)
    val topRightCornerStartControlPoint = PointF(size.width - sharpFactor, 0f)
    val topRightCornerStartNondControlPoint = PointF(size.width, sharpFactor)
    val bottomRightCornerStartControlPoint = PointF(size.width, size.height - sharpFactor)
    val bottomRightCornerStartNondControlPoint = PointF(size.width - sharpFactor, size.height)
    val bottomLeftCornerEndControlPoint = PointF(sharpFactor, size.height)
    val bottomLeftCornerEndNondControlPoint = PointF(0f, size.height - sharpFactor)
    val topRightCornerEnd = PointF(size.width, cornerT)
    val bottomRightCornerStart = PointF(size.width, (size.height - cornerT))
    val bottomRightCornerEnd = PointF((size.width - cornerT), size.height)
    val bottomLeftCornerStart = PointF(cornerT, size.height)
    val topLeftCornerEnd = PointF(cornerT, 0f)
    val topRightCornerStart = PointF((size.width - cornerT), 0f)
    val bottomLeftCornerEnd = PointF(0f, (size.height - cornerT))
    val topLeftCornerStart = PointF(0f, cornerT)

    // The path starts on the left edge below the top-left corner and runs clockwise: top, right,
    // bottom, then left, ending where it began.
    moveTo(topLeftCornerStart.x, topLeftCornerStart.y)

    cubicTo(
      topLeftCornerEndControlPoint.x, topLeftCornerEndControlPoint.y,
      topLeftCornerEndNondControlPoint.x, topLeftCornerEndNondControlPoint.y,
      topLeftCornerEnd.x, topLeftCornerEnd.y,
    )
    lineTo(topRightCornerStart.x, topRightCornerStart.y)

    cubicTo(
      topRightCornerStartControlPoint.x, topRightCornerStartControlPoint.y,
      topRightCornerStartNondControlPoint.x, topRightCornerStartNondControlPoint.y,
      topRightCornerEnd.x, topRightCornerEnd.y,
    )
    lineTo(bottomRightCornerStart.x, bottomRightCornerStart.y)

    cubicTo(
      bottomRightCornerStartControlPoint.x, bottomRightCornerStartControlPoint.y,
      bottomRightCornerStartNondControlPoint.x, bottomRightCornerStartNondControlPoint.y,
      bottomRightCornerEnd.x, bottomRightCornerEnd.y,
    )
    lineTo(bottomLeftCornerStart.x, bottomLeftCornerStart.y)

    cubicTo(
      bottomLeftCornerEndControlPoint.x, bottomLeftCornerEndControlPoint.y,
      bottomLeftCornerEndNondControlPoint.x, bottomLeftCornerEndNondControlPoint.y,
      bottomLeftCornerEnd.x, bottomLeftCornerEnd.y,
    )
    lineTo(topLeftCornerStart.x, topLeftCornerStart.y)
  }
}
