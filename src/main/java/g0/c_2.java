/*
 * Callback that receives either a resource through a or a nullable GlideException through b.
 */
package g0;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

public interface c_2<R> {
  void a(Object resource);

  void b(@Nullable GlideException e);
}
