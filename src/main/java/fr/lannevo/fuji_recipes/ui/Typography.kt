package fr.lannevo.fuji_recipes.ui

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * h2 titles screens, h3 names rows and tiles, h4 labels settings; the rest keeps Material's sizes.
 */
val typography = Typography(
    h2 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 24.sp),
    h3 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp),
    h4 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 16.sp)
)
