/*
 * Carries one course: name, short text and image resource id.
 */
package com.example.itpark

data class Kurs(val nomi: String, val izoh: String, val rasm: Int)
