/*
 * Carries the inputs for generating a link: metadata, a page URL, a link type, a force-create flag
 * and an optional social media tag. Each secondary constructor takes a fixed argument list and
 * delegates to the primary constructor, so type stays "short" and any omitted flag or tag keeps
 * its default.
 */
package co.ralvarex.deeplink.data

import androidx.annotation.Keep

@Keep
data class GenerateLinkData(
    val type: String = "short",
    val metadata: Map<String, Any>,
    val pageUrl: String,
    val isForceCreate: Boolean = false,
    val socialMediaTag: SocialMediaTag? = null,
) {
    /**
     * Leaves isForceCreate false.
     */
    constructor(metaData: Map<String, Any>, pageUrl: String) : this(
        metadata = metaData,
        pageUrl = pageUrl,
        socialMediaTag = null
    )

    constructor(
        metaData: Map<String, Any>,
        pageUrl: String,
        socialMediaTag: SocialMediaTag
    ) : this(
        metadata = metaData,
        pageUrl = pageUrl,
        socialMediaTag = socialMediaTag
    )

    constructor(
        metaData: Map<String, Any>,
        pageUrl: String,
        socialMediaTag: SocialMediaTag,
        isForceCreate: Boolean
    ) : this(
        metadata = metaData,
        pageUrl = pageUrl,
        socialMediaTag = socialMediaTag,
        isForceCreate = isForceCreate
    )
}
