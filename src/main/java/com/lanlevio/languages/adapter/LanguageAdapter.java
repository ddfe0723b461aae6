/*
 * Shows a searchable list of countries, each row giving its language name, country name and an
 * HTML-rendered flag, and passes row taps to a registered listener. The list given to the
 * constructor becomes the displayed list, while a second list keeps a full copy. The filter method
 * rebuilds the displayed list from that copy and tells the RecyclerView to redraw. Taps go from
 * each ViewHolder's row layout to the adapter's listener, which may be set any time after
 * construction.
 */
package com.lanlevio.languages.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.listener.ItemClickListner;
import com.lanlevio.languages.model.Country;
import com.lanlevio.languages.voicetyping.keyboard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class LanguageAdapter
extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    /**
     * Filled once at construction, and filter only reads from it, so rows hidden by one query come
     * back with a later one.
     */
    private ArrayList<Country> allCountries = new ArrayList<>();
    private ArrayList<Country> displayedCountries;
    private ItemClickListner itemClickListener;

    public LanguageAdapter(Context context, ArrayList<Country> countries) {
        // Kept by reference, so the clear and refill in filter also change the caller's list.
        this.displayedCountries = countries;
        this.allCountries.addAll(countries);
    }

    public void filter(String query) {
        // Lowercased with the default locale, as the names are below, so matching ignores case.
        query = query.toLowerCase(Locale.getDefault());
        this.displayedCountries.clear();
        // An empty query restores every country in its original order.
        if (query.length() == 0) {
            this.displayedCountries.addAll(this.allCountries);
        } else {
            Iterator<Country> iterator = this.allCountries.iterator();
            while (iterator.hasNext()) {
                Country country = iterator.next();
                // A country stays if the query is a substring of either name; the query "span"
                // keeps a row whose language is "Spanish", whatever its country.
                if (!country.countryName.toLowerCase(Locale.getDefault()).contains(query) && !country.languageName.toLowerCase(Locale.getDefault()).contains(query)) continue;
                this.displayedCountries.add(country);
            }
        }
        // Whole-list refresh, since any number of rows may have appeared or gone.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.displayedCountries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Shows "Mandarin" for "cmn" without changing the shared model, so filters still match
        // "cmn".
        String languageName = this.displayedCountries.get(position).languageName;
        if (languageName.contains("cmn")) {
            languageName = "Mandarin";
        }
        // For language "cmn" and country "China" the row reads "Mandarin  (China)", with two
        // spaces before the bracket.
        viewHolder.nameView.setText(languageName + "  (" + this.displayedCountries.get(position).countryName + ")");
        // The flag is rendered as HTML markup.
        viewHolder.flagView.setText(Html.fromHtml(this.displayedCountries.get(position).flag));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false));
    }

    public void setItemClickListener(ItemClickListner itemClickListner) {
        this.itemClickListener = itemClickListner;
    }

    public class ViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        TextView flagView;
        TextView nameView;
        LinearLayout rootLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.flagView = view.findViewById(R.id.language_flag);
            this.nameView = view.findViewById(R.id.language_name);
            this.rootLayout = view.findViewById(R.id.language_row);
            this.rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps before a listener is set are ignored; this path always reports false as the
            // third argument.
            if (LanguageAdapter.this.itemClickListener != null) {
                LanguageAdapter.this.itemClickListener.onItemClick(view, this.getAdapterPosition(),false);
            }
        }
    }

}
