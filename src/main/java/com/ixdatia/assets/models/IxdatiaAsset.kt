package com.ixdatia.assets.models

import com.squareup.moshi.JsonClass

/**
 * The public asset model. @JsonClass lets Moshi find the adapters beside this file by name.
 */
@JsonClass(generateAdapter = true)
data class IxdatiaAsset(
    val title: String,
    val description: String?,
    val key: String?,
    val url: String?,
    val button: Button?,
    val metaData: MetaData?,
    val extra: Map<String, Any> = emptyMap(),
) {
    @JsonClass(generateAdapter = true)
    data class Button(
        val label: String?,
        val action: String?,
    )

    @JsonClass(generateAdapter = true)
    data class MetaData(
        val originalFileName: String,
        val contentType: String,
        val contentLength: Int,
    )
}
