package J1;

/** The in-app review manager: the bound review service a (null when the Play Store can't serve) and package name b. */
public class g_2 {
    public static final K1.e_2 c = new K1.e_2("ReviewService");
    public final K1.k_2 a;
    public final String b;

    public g_2(K1.k_2 service, String packageName) {
        this.a = service;
        this.b = packageName;
    }
}
