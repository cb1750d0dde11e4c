package x3;

// Stand-in for the HTTP client's media type: only its charset name b (null when none is declared).
public class o_2 {
    public final String b;

    public o_2(String charsetName) {
        this.b = charsetName;
    }
}
