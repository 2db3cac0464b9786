// Stand-in for the AdMob SDK's internal thread pools: tasks run through a post to the main looper.
package h3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class b_2 {
    public static final Executor b = task -> new Handler(Looper.getMainLooper()).post(task);
}
