/*
 * Turns JSON objects into IxdatiaAsset values and back through Moshi, giving each field to a
 * per-type adapter that is obtained once in the constructor. Reading matches each name against a
 * fixed options list and collects the values in locals. It then picks a constructor: the plain one
 * when "extra" was present, or a reflectively found one that takes a bit mask and supplies the
 * default for "extra" when it was absent. Writing emits the seven fields in a fixed order, and the
 * cached constructor is the only state kept between calls.
 */
package com.ixdatia.assets.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IxdatiaAssetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IxdatiaAsset>() {
    /**
     * The order matters: selectName returns the index of the matched name in this list, and the
     * when branches in fromJson are keyed on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "key", "url", "button", "metaData", "extra",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title",
    )

    /**
     * This one nullable adapter serves description, key and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "description",
    )

    private val nullableButtonAdapter: JsonAdapter<IxdatiaAsset.Button?> =
        moshi.adapter(IxdatiaAsset.Button::class.java, emptySet(), "button")

    private val nullableMetaDataAdapter: JsonAdapter<IxdatiaAsset.MetaData?> =
        moshi.adapter(IxdatiaAsset.MetaData::class.java, emptySet(), "metaData")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter<Map<String, Any>>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "extra",
    )

    @Volatile
    private var constructorRef: Constructor<IxdatiaAsset>? = null

    override fun toString(): String {
        // Capacity 34 = 21 for "GeneratedJsonAdapter(" + 12 for "IxdatiaAsset" + 1 for ")".
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("IxdatiaAsset").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IxdatiaAsset {
        var title: String? = null
        var description: String? = null
        var key: String? = null
        var url: String? = null
        var button: IxdatiaAsset.Button? = null
        var metaData: IxdatiaAsset.MetaData? = null
        var extra: Map<String, Any>? = null
        // All bits start set, and a set bit marks a parameter whose default the mask constructor
        // should apply; only bit 6, for "extra", is ever cleared.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // A name that appears twice overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for title fails here with unexpectedNull, while an absent title
                // fails later with missingProperty.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> key = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> button = nullableButtonAdapter.fromJson(reader)
                5 -> metaData = nullableMetaDataAdapter.fromJson(reader)
                6 -> {
                    extra = mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extra", "extra", reader)
                    // This clears bit 6: -1 and 0xffffffbf gives 0xffffffbf, the exact value
                    // tested after endObject.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"a","extra":{}} leaves mask0 at 0xffffffbf and takes this branch,
        // while {"title":"a"} leaves it at -1 and goes to the mask constructor. extra!! holds here
        // because the bit is cleared only after a non-null map was stored.
        if (mask0 == 0xffffffbf.toInt()) {
            return IxdatiaAsset(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                key = key,
                url = url,
                button = button,
                metaData = metaData,
                extra = extra!!,
            )
        } else {
            // The signature is the seven field types plus the Int mask and the marker type Kotlin
            // uses for constructors with default arguments.
            val localConstructor: Constructor<IxdatiaAsset> = constructorRef ?: IxdatiaAsset::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                IxdatiaAsset.Button::class.java, IxdatiaAsset.MetaData::class.java, MutableMap::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // extra is null here with bit 6 still set, so the constructor supplies its default;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                description, key, url, button, metaData, extra, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IxdatiaAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether nulls appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value_.button)
        writer.name("metaData")
        nullableMetaDataAdapter.toJson(writer, value_.metaData)
        writer.name("extra")
        mapOfStringAnyAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
