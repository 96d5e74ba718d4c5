package ads.neon;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless: the adapter argument is not kept and onInitializationComplete() has no effect.
 */
public class FrameResultListener implements OnInitializationCompleteListener {

    public FrameResultListener(FrameAdapter frameAdapter) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
