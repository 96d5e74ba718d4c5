// Stand-in for androidx.core (shrunk d.i.b.a): the static value AboutPage reads.
package d.i.b;

public class a {
    public static int b;
}
