/*
 * Holds an autocomplete search result: a status string plus a list of predictions, each with
 * descriptive text, identifiers, matched-substring ranges, formatted text parts, terms, types and
 * optional coordinates. Every field is nullable, so a parsed payload with missing keys yields
 * nulls rather than failing; the snake_case property names follow the keys of the JSON being
 * mapped.
 */
package com.app.captainone.data.models.searchPlaces

data class AutoCompleteSearchPlaces(
    val predictions: List<Prediction>?,
    val status: String?
) {
    /**
     * The trailing id, lat, lng, location and title default to null, so callers may omit them when
     * constructing a Prediction.
     */
    data class Prediction(
        val description: String?,
        val matched_substrings: List<MatchedSubstring?>?,
        val place_id: String?,
        val reference: String?,
        val structured_formatting: StructuredFormatting?,
        val terms: List<Term?>?,
        val types: List<String?>?,
        val id: Int? = null,
        val lat: Double? = null,
        val lng: Double? = null,
        val location: String? = null,
        val title: String? = null
    ) {
        data class MatchedSubstring(
            val length: Int?,
            val offset: Int?
        )

        data class StructuredFormatting(
            val main_text: String?,
            val main_text_matched_substrings: List<MainTextMatchedSubstring?>?,
            val secondary_text: String?
        ) {
            data class MainTextMatchedSubstring(
                val length: Int?,
                val offset: Int?
            )
        }

        data class Term(
            val offset: Int?,
            val value: String?
        )
    }
}
