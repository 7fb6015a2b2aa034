/*
 * Builds one of two image caches for a ContextHolder's application context, chosen by mode when
 * invoke runs. Mode 0 returns a new MemoryCache whose strong part is bounded by a share of the
 * app's memory class and whose secondary part it shares. Any other mode returns the process-wide
 * ImageDiskCache, creating it on the first call in an image_cache folder under the cache directory
 * and keeping it in DiskCacheHolder for later calls. Both paths fall back to fixed sizes when a
 * platform query throws.
 */
package app.image.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import androidx.appcompat.app.d0_2;

import chat.LimitDialogClickListener;

import config.ContextHolder;

import coroutines.DispatcherRegistry;

import diskcache.ImageDiskCache;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import filesystem.FileStore;
import filesystem.FileStores;
import filesystem.StoragePath;

import kotlin.jvm.functions.Function0;

import imageutil.DiskCacheHolder;
import imageutil.ImageUtils;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;

import memory.MemoryCache;
import memory.StrongCache;

import app.coroutines2.AudioRecorder;

import weakcache.SecondaryCache;

public final class ImageCacheFactory implements Function0 {
    /**
     * 0 selects the memory cache; every other value selects the shared disk cache.
     */
    public final int mode;
    public final ContextHolder context;

    public ImageCacheFactory(ContextHolder context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.context.appContext;
                Bitmap.Config[] configArr = ImageUtils.BITMAP_CONFIGS;
                // Share of the app's memory class used for the memory cache.
                double d = 0.2d;
                try {
                    // Low-RAM devices get a smaller share; if the lookup throws, the 0.2 share
                    // stays.
                    if (((ActivityManager) context.getSystemService(ActivityManager.class)).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception e) {
                }
                SecondaryCache secondaryCache = new SecondaryCache(2);
                int i = 0;
                if (0.0d < d) {
                    Bitmap.Config[] configArr2 = ImageUtils.BITMAP_CONFIGS;
                    // Memory class in megabytes; 256 is used when the ActivityManager lookup
                    // throws.
                    int h = 256;
                    try {
                        ActivityManager memoryInfo = (ActivityManager) context.getSystemService(ActivityManager.class);
                        // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, so apps that request a large
                        // heap are sized from the large memory class.
                        h = (context.getApplicationInfo().flags & 1048576) != 0 ? memoryInfo.getLargeMemoryClass() : memoryInfo.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    double d2 = 1024;
                    // Bytes = memory class × share × 1024 × 1024: a 256 MB class at 0.2 gives
                    // 53,687,091 after truncation, and 40,265,318 at 0.15.
                    i = (int) (h * d * d2 * d2);
                }
                // Both strong-cache variants get the same secondaryCache that MemoryCache also
                // receives; the d0_2 variant is only used when the computed budget is not
                // positive.
                StrongCache strongCache = i > 0 ? new AudioRecorder(i, secondaryCache) : new d0_2(secondaryCache, 26);
                return new MemoryCache(strongCache, secondaryCache);
            default:
                Context context2 = (Context) this.context.appContext;
                ImageDiskCache Frame;
                // The lock makes concurrent first calls build a single disk cache; later calls
                // find it in DiskCacheHolder and return it unchanged.
                synchronized (DiskCacheHolder.INSTANCE) {
                    Frame = DiskCacheHolder.diskCache;
                    if (Frame == null) {
                        FileStore line = FileStores.DEFAULT;
                        DefaultScheduler lineBounding = DispatcherRegistry.contextHolder;
                        DefaultScheduler beh = DefaultScheduler.INSTANCE;
                        Bitmap.Config[] configArr2 = ImageUtils.BITMAP_CONFIGS;
                        File cacheDir = context2.getCacheDir();
                        if (cacheDir == null) {
                            // Without a cache directory there is nowhere to put the disk cache, so
                            // creation fails instead of picking another place.
                            throw new IllegalStateException("cacheDir == null");
                        } else {
                            cacheDir.mkdirs();
                            File resolve = FilesKt.resolve(cacheDir, "image_cache");
                            String str = StoragePath.SEPARATOR;
                            StoragePath k = LimitDialogClickListener.toStoragePath(resolve);
                            // Disk cache takes 2% of the volume, kept between 10 MB and 250 MB.
                            long j = 10485760L;
                            // If the directory or StatFs query fails, the 10 MB floor is kept as
                            // the size.
                            try {
                                File file = k.toFile();
                                file.mkdir();
                                String absolutePath = file.getAbsolutePath();
                                StatFs statFs = new StatFs(absolutePath);
                                // Example: 1,000,000 blocks of 4,096 bytes give 81,920,000 bytes,
                                // inside the range; 2% of a 64 GB volume is cut to 262,144,000 and
                                // 2% of a 200 MB volume is raised to 10,485,760.
                                j = RangesKt.coerceIn((long) (0.02d * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), 10485760L, 262144000L);
                            } catch (Exception e2) {
                            }
                            Frame = new ImageDiskCache(j, beh, line, k);
                            // Stored before the lock is released, so no other thread can see a
                            // null slot and build a second cache.
                            DiskCacheHolder.diskCache = Frame;
                        }
                    }
                }

                return Frame;
        }
    }
}
