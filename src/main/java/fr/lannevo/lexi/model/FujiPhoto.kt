/*
 * Photo record tying an image's file name and paths to a film through filmId.
 */
package fr.lannevo.lexi.model

data class FujiPhoto(
    var id: Long = 0L,
    var fileName: String,
    var largeFilePath: String,
    var fullFilePath: String,
    var filmId: Long,
)
