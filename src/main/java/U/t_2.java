package U;

import android.view.Surface;

import java.util.function.Consumer;

/** Hands an encoder session's new surface to the recorder. */
public class t_2 implements Consumer<Surface> {
    final F_2 r;

    public t_2(F_2 r) {
        this.r = r;
    }

    @Override
    public void accept(Surface surface) {
        r.A(surface);
    }
}
