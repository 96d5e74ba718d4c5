// Stand-in for Picasso's executor service (shrunk v): resources load on the calling thread.
package e.f.a;

public class v {
}
