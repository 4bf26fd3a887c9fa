package app.util

object VersionUtils {

    private const val ERROR_MESSAGE_URL = "The link is invalid"

    /**
     * Takes 2 versions string value to compare them to check if there
     * is a new version or not.
     *
     * Example:
     * currentVersion = "3.5"
     * newestVersion = "3.5.T-28"
     */
    @JvmStatic
    fun isNewerVersion(currentVersion: String, newestVersion: String): Boolean {
        var res = false
        // If Any version is empty we do nothing
        if (currentVersion.isNotEmpty() && newestVersion.isNotEmpty()) {
            // Parts that are not integers count as 0, so "3.5.T-28" becomes [3, 5, 0].
            val cur = currentVersion.split(".").map {
                try {
                    it.toInt()
                } catch (e: Exception) {
                    0
                }
            }
            val new = newestVersion.split(".").map {
                try {
                    it.toInt()
                } catch (e: Exception) {
                    0
                }
            }
            if (new.size >= cur.size) { // new version can have more size version
                // Parts are compared left to right and the first difference decides: "3.5" vs
                // "3.6" gives [3, 5] vs [3, 6], true at index 1.
                for ((i, _) in cur.withIndex()) {
                    if (new[i] >= cur[i]) {
                        if (new[i] > cur[i]) {
                            return true
                        }
                    } else {
                        return false
                    }
                }
                // Shared parts are equal; any extra non-zero part of the new version makes it newer.
                if (new.drop(cur.size).any { it > 0 }) {
                    return true
                }
            }
        }
        // Reached when the versions are equal or either is empty, giving false.
        return res
    }
}
