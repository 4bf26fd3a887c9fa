/*
 * Empty final Glide BaseRequestOptions subclass typed to itself, so its chained option methods
 * return d.
 */
package g0;

import com.bumptech.glide.request.BaseRequestOptions;

public final class d extends BaseRequestOptions<d> {
}
