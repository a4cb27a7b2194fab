/*
 * Shows the text for one chosen entry. onCreate reads the "key_value" extra, puts it in the action
 * bar title, maps the exact string to one raw text resource, and reads that resource fully into
 * tvLyrics. When the intent carries no extras, it writes a not-found message into tvHeader
 * instead. In both cases it then binds adView through Butter Knife and requests an interstitial
 * ad, which is shown the moment it loads. The up arrow finishes the activity.
 */
package com.meldavan.sjanaki.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.meldavan.mikeposner.CustomClass.CustomFontsTextView;
import com.meldavan.sjanaki.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StoryDetailsActivity extends AppCompatActivity {
    /**
     * Replaced with a fresh instance each time requestNewInterstitial runs; the ad listener reads
     * it back when loading completes.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Set by the switch in onCreate and consumed and closed by readTxt, so it only holds a usable
     * stream between those two steps.
     */
    InputStream inputStream;
    CustomFontsTextView tvHeader, tvLyrics;
    /**
     * Filled in by ButterKnife.bind in deaclaration, through the generated ViewBinder. It stays
     * null until that call.
     */
    @Bind(R.id.adView)
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because findViewById and ButterKnife.bind both search its
        // views.
        setContentView(R.layout.first);
        // Enables the up arrow that onOptionsItemSelected handles. This assumes the activity's
        // theme provides an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras is null when the starting intent carried no extras at all, which selects the
        // not-found branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String value = bundle.getString("key_value");
            // The received string is shown unchanged as the screen title.
            getSupportActionBar().setTitle(value);
            // A switch on a String compares with equals. The value must therefore match a case
            // character for character, including its leading number, the dash and the year in
            // parentheses. A value that differs only in spacing or letter case falls through to
            // default.
            switch (value) {
                // Each case opens exactly one raw resource. The resource names follow the list
                // order, for example entry 11 opens R.raw.ellevan and entry 12 opens R.raw.twell.
                case "1 O Mere Sajan Tohe - Sagai (1951)":
                    inputStream = this.getResources().openRawResource(R.raw.first);
                    break;
                case "2 Aaya Jabse Tu Dil Mein - Jhoothi (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.second);
                    break;
                case "3 Dil De Diya Maine Tere Liye - Mangni (1992)":
                    inputStream = this.getResources().openRawResource(R.raw.three);
                    break;
                case "4 Atma Marti Na Bigadti Na - Mangni (1992)":
                    inputStream = this.getResources().openRawResource(R.raw.four);
                    break;
                case "5 Tujhme Agan Mujhme Agan - Insaaf Ki Awaaz (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.five);
                    break;
                case "6 Hum Tum Tum Hum - Mera Dharam (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.six);
                    break;
                case "7 Dil Mera - Tarkeeb (1984)":
                    inputStream = this.getResources().openRawResource(R.raw.seven);
                    break;
                case "8 Ham Beqarar Hain - Na-Insaafi (1989)":
                    inputStream = this.getResources().openRawResource(R.raw.eight);
                    break;
                case "9 Swamiji O Swamiji - John Jani Janardhan (1984)":
                    inputStream = this.getResources().openRawResource(R.raw.nine);
                    break;
                case "10 Laundiya Satra Saal Ki - John Jani Janardhan (1984)":
                    inputStream = this.getResources().openRawResource(R.raw.ten);
                    break;
                case "11 Chat Mangni Pat Shaadi - John Jani Janardhan (1984)":
                    inputStream = this.getResources().openRawResource(R.raw.ellevan);
                    break;
                case "12 Rakhiyo Ambe - Bhairav Dweep (1994)":
                    inputStream = this.getResources().openRawResource(R.raw.twell);
                    break;
                case "13 Mere Prem Ki - Dil Ka Sathi Dil (1982)":
                    inputStream = this.getResources().openRawResource(R.raw.thirteen);
                    break;
                case "14 Chhalke Sanjh Ke Naina - Dil Ka Sathi Dil (1982)":
                    inputStream = this.getResources().openRawResource(R.raw.fourteen);
                    break;
                case "15 Ghode Pe Chadhna - Wafadaar (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.fifteen);
                    break;
                case "16 O Maa Devi Maa - Kali Ganga (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.sixteen);
                    break;
                case "17 Kya Tan Kya Mann - Woh Phir Aayegi (1988)":
                    inputStream = this.getResources().openRawResource(R.raw.seventeen);
                    break;
                case "18 Jab Tak Dil Dhadkega - Kasam Vardi Ki (1989)":
                    inputStream = this.getResources().openRawResource(R.raw.eighteen);
                    break;
                case "19 Jhoothi Jhoothi - Jhoothi (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.nineteen);
                    break;
                case "20 Nache More Man Mandir Mein - Mohabat Ka Paigham (1989)":
                    inputStream = this.getResources().openRawResource(R.raw.twenty);
                    break;
                case "21 Bandh Lo Ghungroo - Pathar Ke Insan (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.twentyone);
                    break;
                case "22 Main Tere Liye (Title) - Main Tere Liye (1988)":
                    inputStream = this.getResources().openRawResource(R.raw.twentytwo);
                    break;
                case "23 Pag Paadam Sangeet Geet - Naache Mayuri (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.twentythree);
                    break;
                case "24 Aaj Babua Bhaye Kotwal - Mahaadev (1989)":
                    inputStream = this.getResources().openRawResource(R.raw.twentyfour);
                    break;
                case "25 Tu Ladka Garam Masala - Suhaagan (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.twentyfive);
                    break;
                case "26 Sharaab Cheez Hai Buri - Aag Ka Gola (1989)":
                    inputStream = this.getResources().openRawResource(R.raw.twentysix);
                    break;
                case "27 Yeh Dastoor Hain Huzoor - Kala Dhanda Goray Log (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.twentyseven);
                    break;
                case "28 Hindi Boli Urdu Boli - Swati (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.twentyeight);
                    break;
                case "29 Aapne Mujhmen Kya - Jeet Hamaari (1983)":
                    inputStream = this.getResources().openRawResource(R.raw.twentynine);
                    break;
                case "30 Lakhon Mein - Awwal Number (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.thirty);
                    break;
                case "31 Puchho Na Kaisa - Awwal Number (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtyone);
                    break;
                case "32 Dalo Na Mujhpe Nazariya Buri - Shera Shamshera (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtytwo);
                    break;
                case "33 Jabse Tumko Dekha - Maa Kasam (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtythree);
                    break;
                case "34 Shole Si Bhadki Jawani - Izzat Aabroo (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtyfour);
                    break;
                case "35 Anandam Anandam - Izzat Aabroo (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtyfive);
                    break;
                case "36 Ek Dupatta Do Do Mawali - Pataal Bhairavi (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtysix);
                    break;
                case "37 Piya Bina - Aandhi-Toofan (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtyseven);
                    break;
                case "38 Ek Ladki Kal Mili Thi - Garibon Ka Daata (1989)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtyeight);
                    break;
                case "39 Yamma E Yamma Uu - Sun Sajna (1982)":
                    inputStream = this.getResources().openRawResource(R.raw.thirtynine);
                    break;
                case "40 Dekh Lenge Jaan Lenge - Sachche Ka BolBala (1989)":
                    inputStream = this.getResources().openRawResource(R.raw.forty);
                    break;
                case "41 Ithlaye Kamar Band Kamre Mein - Dosti Dushmani (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.fortyone);
                    break;
                case "42 Main Tera Tota - Paap Ki Duniya (1988)":
                    inputStream = this.getResources().openRawResource(R.raw.fortytwo);
                    break;
                case "43 Aayo Prabhat Sab Mil Gao - Sur Sangam (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.fortythree);
                    break;
                case "44 Prabhu More Avagun - Sur Sangam (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.fortyfour);
                    break;
                case "45 Haan Garmi Hai - Maqsad (1984)":
                    inputStream = this.getResources().openRawResource(R.raw.fortyfive);
                    break;
                case "46 Pyar Pyar - Insaaf Ki Awaaz (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.fortysix);
                    break;
                case "47 Radha Pyar De - Insaaf Ki Awaaz (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.fortyseven);
                    break;
                case "48 Lo Aa Gaya Hero - Mard Ki Zabaan (1987)":
                    inputStream = this.getResources().openRawResource(R.raw.fortyeight);
                    break;
                case "49 Sath Sath Rehna Mere - Dilwaala (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.fortynine);
                    break;
                case "50 Abbai Abbai Ammai Ammai - Dilwaala (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.fifty);
                    break;
                case "51 Dil Mein Ho Tum - Satyamev Jayate (1987)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftyone);
                    break;
                case "52 Gopala Gopala - Humse Hai Muqabala (1994)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftytwo);
                    break;
                case "53 Ghaayal Tune Mujhe Kar Diya - Guru (1989)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftythree);
                    break;
                // This case string has two spaces before the dash, so the incoming value must
                // contain both spaces to select R.raw.fiftyfour.
                case "54 Boll Baby Boll Rock N Roll  - Meri Jung (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftyfour);
                    break;
                case "55 Teri Pyaari Pyaari Baatein - Jamai Raja (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftyfive);
                    break;
                case "56 Tere Pyaar Mein Hum Doob Gaye - Jamai Raja (1990)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftysix);
                    break;
                case "57 Jawan Hain Dil Jawan Hain Hum - Saaheb (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftyseven);
                    break;
                case "58 Yaar Bina Chain Kaha Re - Saaheb (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftyeight);
                    break;
                case "59 Sun Rubia Tumse Pyar Ho Gaya - Mard (1985)":
                    inputStream = this.getResources().openRawResource(R.raw.fiftynine);
                    break;
                case "60 Tune Mera Doodh Piya Hain - Aakhree Raasta (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.sixty);
                    break;
                case "61 Pehle Padhai Phir Pyaar Hoga - Aakhree Raasta (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.sixtyone);
                    break;
                case "62 Gori Kaa Saajan - Aakhree Raasta (1986)":
                    inputStream = this.getResources().openRawResource(R.raw.sixtytwo);
                    break;

                // Every value not listed above, however it was produced, opens R.raw.lyrics. This
                // means inputStream is always set before readTxt runs on this branch.
                default:
                    inputStream = getResources().openRawResource(R.raw.lyrics);
            }
            // tvLyrics is only looked up on this branch, so on the no-extras path it keeps
            // whatever the layout gave it.
            tvLyrics = findViewById(R.id.tvLyrics);
            // readTxt consumes and closes the stream opened by the switch, so it has to run after
            // the switch and only once per stream.
            tvLyrics.setText(readTxt());
        } else {
            // Only reached when there are no extras. No raw resource is opened here, and readTxt
            // is not called.
            tvHeader = findViewById(R.id.tvHeader);
            tvHeader.setText("Data not found");
        }
        // Binding and ad loading run on both branches, after setContentView, because Butter Knife
        // needs the layout's views to exist.
        deaclaration();
        initialization();
    }

    /**
     * ButterKnife.bind(this) runs the generated StoryDetailsActivity$$ViewBinder, which assigns
     * adView from R.id.adView. It must follow setContentView, or the required view lookup fails.
     */
    private void deaclaration() {
        ButterKnife.bind(this);
    }

    private void initialization() {
        requestNewInterstitial();
    }


    /**
     * Creates a new interstitial for the unit id in R.string.interstitial_ad_unit_id and loads it
     * with a default request. The listener shows the ad as soon as loading completes, so it
     * appears over this screen without any user action. onAdClosed does nothing, so closing the ad
     * simply returns to the text already on screen.
     */
    private void requestNewInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The isLoaded check keeps show from being called on an ad that is not ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
            }

        });
    }

    /**
     * Copies inputStream one byte at a time into an in-memory buffer until read returns -1 at end
     * of stream, then closes the stream. For example, a three-byte resource "abc" reads 97, 98 and
     * 99, then -1, and returns "abc". toString decodes the bytes with the platform default
     * charset, so the raw text files must use that encoding. On an IOException the stack trace is
     * printed and whatever was read before the failure is returned.
     */
    private String readTxt() {
        ByteArrayOutputStream byteArr = new ByteArrayOutputStream();
        try {
            int i = inputStream.read();
            while (i != -1) {
                byteArr.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArr.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. finish closes this screen and
        // returns to the previous one, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
