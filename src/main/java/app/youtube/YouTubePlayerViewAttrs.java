package app.youtube;

// Attribute ids of the YouTubePlayerView styleable; the index constants point into this array.
public final class YouTubePlayerViewAttrs {

  /**
   * Each index constant must equal the position of its attribute id in the array below.
   */
  public static final int YouTubePlayerView_autoPlay = 0;

  public static final int YouTubePlayerView_enableAutomaticInitialization = 1;

  public static final int YouTubePlayerView_handleNetworkEvents = 2;

  public static final int YouTubePlayerView_videoId = 3;

  public static final int[] YouTubePlayerView = {
    2130968648,
    2130969033,
    2130969157,
    2130969916
  };
}
