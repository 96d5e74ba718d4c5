package ads.neon;

import e.d.b.b.a.x.b;
import e.d.b.b.a.x.c_2;

/**
 * Stateless: the adapter argument is not kept and a() has no effect.
 */
public class FrameResultListener implements c_2 {

    public FrameResultListener(FrameAdapter frameAdapter) {
    }

    @Override
    public void a(b adResult) {
    }
}
