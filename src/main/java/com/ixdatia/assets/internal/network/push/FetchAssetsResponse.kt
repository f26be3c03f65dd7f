/*
 * Moshi-readable shape of a fetch-assets response: a list of assets, each needing only a title,
 * with optional text, button, metadata and a free-form extra map.
 */
package com.ixdatia.assets.internal.network.push

import com.squareup.moshi.JsonClass

/**
 * The fetch-assets push response. @JsonClass lets Moshi find the adapters beside this file by name.
 */
@JsonClass(generateAdapter = true)
public data class FetchAssetsResponse(
    val assets: List<Asset>
) {
    /**
     * Absent nullable fields read as null and an absent extra becomes the empty map, but an
     * explicit null extra fails.
     */
    @JsonClass(generateAdapter = true)
    public data class Asset(
        val title: String,
        val description: String?,
        val key: String?,
        val url: String?,
        val button: Button?,
        val metaData: MetaData?,
        val extra: Map<String, Any> = emptyMap()
    ) {
        @JsonClass(generateAdapter = true)
        public data class Button(
            val label: String?,
            val action: String?
        )

        /**
         * Once metaData is present, all three of its fields are required.
         */
        @JsonClass(generateAdapter = true)
        public data class MetaData(
            val originalFileName: String,
            val contentType: String,
            val contentLength: Int
        )
    }
}
