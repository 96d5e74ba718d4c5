/*
 * Backs a grid with one cell per entry of fontPaths. Each cell is a TextView reading "Abc" at size
 * 24, set in the typeface loaded from that asset path. The item is the path string, and its id is
 * its position.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One grid cell per asset font, each showing a short sample set in that font.
 */
public class FontAdapter extends BaseAdapter {

    public final Context context;
    public String[] fontPaths;

    public FontAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fontPaths = fonts;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when one is given; the cast assumes the grid only hands back
        // views this adapter made.
        TextView sample = convertView == null ? new TextView(context) : (TextView) convertView;
        sample.setText("Abc");
        sample.setTextSize(24);
        // The typeface is loaded from assets again each time a cell is bound, recycled cells
        // included.
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        return sample;
    }
}
