package C;

import impl.ConfigBuilder;

/** Image capture builder: options go into b, c() builds the capture. */
public class L_2 {
    public final int kind;
    public final ConfigBuilder b = ConfigBuilder.create();

    public L_2(int kind) { this.kind = kind; }

    public a0_2 c() { return new a0_2(impl.OptionsBundle.from(b)); }
}
