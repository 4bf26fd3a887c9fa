package share

import app.support.CacheKeyHelper

/**
 * Sharing text (a generated deep link with its message) through the system share sheet; the work
 * is CacheKeyHelper's shareText.
 */
typealias ShareHelper = CacheKeyHelper
