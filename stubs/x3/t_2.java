package x3;

// Stand-in for the HTTP client's call: the request a response or failure belongs to.
public class t_2 {
}
