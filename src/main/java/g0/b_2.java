/*
 * Interface of four boolean checks, a comparison with another b_2, and clear, j and pause.
 */
package g0;

public interface b_2 {
  boolean a();

  boolean c(b_2 other);

  void clear();

  boolean d();

  boolean e();

  boolean isRunning();

  void j();

  void pause();
}
