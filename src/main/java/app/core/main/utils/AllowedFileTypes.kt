package app.core.main.utils

/**
 * File extensions, dot included, that a signup document may have: images and common document
 * formats.
 */
object AllowedFileTypes {
    fun getAllowedTypes(): List<String> = listOf(".jpg", ".jpeg", ".png", ".pdf", ".doc", ".docx")
}
