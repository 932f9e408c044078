package app.livewallpaper;

import android.net.Uri;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.cyridex.themify.core.live.wallpaper.VideoLiveWallpaperService;

import java.io.File;

/**
 * The engine of the video live wallpaper: plays the service's current video file
 * ({@link VideoLiveWallpaperService#getVideoPath()}) in a loop, muted, on the wallpaper surface with
 * Media3 ExoPlayer, while the wallpaper is visible. Written in Java because the engine is an inner
 * class of the service and needs the service as its outer instance.
 */
public final class LiveWallpaperEngine extends android.service.wallpaper.WallpaperService.Engine {

    private final VideoLiveWallpaperService service;

    private ExoPlayer player;

    /** The file the player was last prepared with. */
    private String playingPath;

    public LiveWallpaperEngine(VideoLiveWallpaperService service) {
        service.super();
        this.service = service;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        player = new ExoPlayer.Builder(service).build();
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setVolume(0f);
        player.setVideoSurface(holder.getSurface());
        prepareCurrentVideo();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (player == null) {
            return;
        }
        if (visible) {
            // A video installed while the wallpaper was hidden is picked up when it shows again.
            prepareCurrentVideo();
            player.play();
        } else {
            player.pause();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        releasePlayer();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Loads the service's video into the player when it differs from the one playing; an empty path
     * (no live wallpaper applied yet) leaves the player as it is.
     */
    private void prepareCurrentVideo() {
        String path = service.getVideoPath();
        if (path == null || path.isEmpty() || path.equals(playingPath)) {
            return;
        }
        playingPath = path;
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
        player.setPlayWhenReady(isVisible());
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            playingPath = null;
        }
    }
}
