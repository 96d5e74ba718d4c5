// Stand-in for androidx.appcompat's AppCompatActivity (shrunk h_2), served only as an AAR: g is its
// back dispatcher, whose a() runs the Activity's own back handling.
package d.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
    public final BackDispatcher g = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            h_2.super.onBackPressed();
        }
    }
}
