/*
 * Shows the text of one bundled raw resource in a lyrics view, picked by the "key_value" string
 * extra of the launching intent, and loads a full-screen interstitial ad that it shows as soon as
 * it is ready. onCreate sets the layout, uses the extra as the action bar title, maps it through a
 * string switch to a raw resource, and stores the opened stream in a field that readTxt drains
 * into a String. With no extras, it only sets a header reading "Data not found". ButterKnife
 * binding and the ad request run after the content view exists, and the action bar's up arrow
 * finishes the activity.
 */
package com.meldavan.mikeposner.Activity;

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

@SuppressWarnings("ALL")
public class StoryDetailsActivity extends AppCompatActivity {


    /**
     * Set by the switch in onCreate and then read to the end and closed by readTxt. Every branch
     * of the switch, default included, assigns it, so it is never null when readTxt runs.
     */
    InputStream inputStream;
    /**
     * Each view is looked up only in its own branch of onCreate: tvLyrics when extras exist,
     * tvHeader when they don't. The other field stays null.
     */
    CustomFontsTextView tvHeader, tvLyrics;
    /**
     * Assigned by the generated ViewBinder when ButterKnife.bind runs in deaclaration, and set
     * back to null by its unbind. Nothing else in this class reads it.
     */
    @Bind(R.id.adView)
    AdView adView;
    /**
     * Replaced by every requestNewInterstitial call. The listener reads this field rather than a
     * captured instance, so it always refers to the most recently assigned ad.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls and ButterKnife.bind below
        // look up views in it.
        setContentView(R.layout.first);
        // Shows the up arrow whose android.R.id.home click onOptionsItemSelected turns into
        // finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras returns null when the intent carries no extras bundle, and that case takes the
        // else branch below.
        Bundle extras = getIntent().getExtras();

        // Without extras no stream is opened and readTxt is not called, so only the header view is
        // filled.
        if (extras != null) {
            // The same string becomes the action bar title and the switch key, so whatever text
            // the sender passes is shown even when it matches no case.
            String value = extras.getString("key_value");
            getSupportActionBar().setTitle(value);

            // A switch on String compares with equals, so a match must be exact, including case,
            // spaces and the number prefix. For example, "2 Cooler Than Me" opens R.raw.second,
            // while "2 cooler than me" or "Cooler Than Me" falls through to default.
            switch (value) {

                case "1 I Took A Pill In Ibiza":
                    inputStream = getResources().openRawResource(R.raw.first);
                    break;

                case "2 Cooler Than Me":

                    inputStream = getResources().openRawResource(R.raw.second);
                    break;

                case "3 Bow Chicka Wow Wow":

                    inputStream = getResources().openRawResource(R.raw.three);
                    break;

                case "4 Baby Please Don't Go":

                    inputStream = getResources().openRawResource(R.raw.four);
                    break;

                case "5 Please Do not Go":

                    inputStream = getResources().openRawResource(R.raw.five);
                    break;

                case "6 I Took A Pill In Ibiza (SeeB Remix)":

                    inputStream = getResources().openRawResource(R.raw.six);
                    break;

                case "7 We Own It (Remix)":

                    inputStream = getResources().openRawResource(R.raw.seven);
                    break;

                case "8 Not That Simple":

                    inputStream = getResources().openRawResource(R.raw.eight);
                    break;

                case "9 Drug Dealer Girl":

                    inputStream = getResources().openRawResource(R.raw.nine);
                    break;

                case "10 Not That Simple (Kyle Tree Remix)":

                    inputStream = getResources().openRawResource(R.raw.ten);
                    break;

                case "11 Hey Lady":

                    inputStream = getResources().openRawResource(R.raw.ellevan);
                    break;

                case "12 Stay Schemin":

                    inputStream = getResources().openRawResource(R.raw.twell);
                    break;

                case "13 Save Your Goodbyes":

                    inputStream = getResources().openRawResource(R.raw.thirteen);
                    break;

                case "14 Be As You Are":

                    inputStream = getResources().openRawResource(R.raw.fourteen);
                    break;

                case "15 Do U Wanna":

                    inputStream = getResources().openRawResource(R.raw.fifteen);
                    break;

                case "16 Close the Door":

                    inputStream = getResources().openRawResource(R.raw.sixteen);
                    break;

                case "17 Cooler Than Me Gigamesh Remix":

                    inputStream = getResources().openRawResource(R.raw.seventeen);
                    break;

                case "18 Another Love Song":

                    inputStream = getResources().openRawResource(R.raw.eighteen);
                    break;

                case "19 Almost Beautiful":

                    inputStream = getResources().openRawResource(R.raw.nineteen);
                    break;

                case "20 Buried In Detroit":

                    inputStream = getResources().openRawResource(R.raw.twenty);
                    break;

                case "21 I am a writer and a lover":

                    inputStream = getResources().openRawResource(R.raw.twentyone);
                    break;


                case "22 Traveling Man":

                    inputStream = getResources().openRawResource(R.raw.twentytwo);
                    break;

                case "23 We Are Neve Ever Getting Back Together":

                    inputStream = getResources().openRawResource(R.raw.twentythree);
                    break;

                case "24 Wonderwall":

                    inputStream = getResources().openRawResource(R.raw.twentyfour);
                    break;

                case "25 Blackout Remix":

                    inputStream = getResources().openRawResource(R.raw.twentyfive);
                    break;

                case "26 Kiss Me Thru the Phone":

                    inputStream = getResources().openRawResource(R.raw.twentysix);
                    break;

                case "27 Looks Like Sex":

                    inputStream = getResources().openRawResource(R.raw.twentyseven);
                    break;

                case "28 Henny and Purple":

                    inputStream = getResources().openRawResource(R.raw.twentyeight);
                    break;

                // The escape sequences in this label are part of the key, so the sender must pass
                // exactly these characters for this case to match.
                case "29 Mirror\u00e2\u20ac\u2122s Edge Benzi Remix":

                    inputStream = getResources().openRawResource(R.raw.twentynine);
                    break;

                case "30 Top Of The World":

                    inputStream = getResources().openRawResource(R.raw.thirty);
                    break;

                case "31 Cheated":

                    inputStream = getResources().openRawResource(R.raw.thirtyone);
                    break;

                case "32 First Date Sex":

                    inputStream = getResources().openRawResource(R.raw.thirtytwo);
                    break;

                case "33 The Way It Used To Be":

                    inputStream = getResources().openRawResource(R.raw.thirtythree);
                    break;

                case "34 Bring Me Down":

                    inputStream = getResources().openRawResource(R.raw.thirtyfour);
                    break;

                case "35 XO":

                    inputStream = getResources().openRawResource(R.raw.thirtyfive);
                    break;

                case "36 Falling":

                    inputStream = getResources().openRawResource(R.raw.thirtysix);
                    break;

                case "37 The Voice Of The Unheard":

                    inputStream = getResources().openRawResource(R.raw.thirtyseven);
                    break;

                case "38 Red Button":

                    inputStream = getResources().openRawResource(R.raw.thirtyeight);
                    break;

                case "39 Smoke and Drive":

                    inputStream = getResources().openRawResource(R.raw.thirtynine);
                    break;

                case "40 Rolling In The Deep":

                    inputStream = getResources().openRawResource(R.raw.forty);
                    break;

                case "41 One Foot Out the Door":

                    inputStream = getResources().openRawResource(R.raw.fortyone);
                    break;

                case "42 The A Team (Remix)":

                    inputStream = getResources().openRawResource(R.raw.fortytwo);
                    break;

                case "43 Speed of Sound":

                    inputStream = getResources().openRawResource(R.raw.fortythree);
                    break;

                case "44 Shut Up":

                    inputStream = getResources().openRawResource(R.raw.fortyfour);
                    break;

                case "45 I Do not Trust Myself":

                    inputStream = getResources().openRawResource(R.raw.fortyfive);
                    break;

                case "46 My Light":

                    inputStream = getResources().openRawResource(R.raw.fortysix);
                    break;
                case "47 Marauder Music":

                    inputStream = getResources().openRawResource(R.raw.fortyseven);
                    break;
                case "48 Echo":

                    inputStream = getResources().openRawResource(R.raw.fortyeight);
                    break;
                case "49 Hey Cupid":

                    inputStream = getResources().openRawResource(R.raw.fortynine);
                    break;
                case "50 Evil Woman":

                    inputStream = getResources().openRawResource(R.raw.fifty);
                    break;
                case "51 Losing My Mind":

                    inputStream = getResources().openRawResource(R.raw.fiftyone);
                    break;
                case "52 Single And Drunk":

                    inputStream = getResources().openRawResource(R.raw.fiftytwo);
                    break;
                case "53 Started From The Bottom":

                    inputStream = getResources().openRawResource(R.raw.fiftythree);
                    break;
                case "54 A Matter Of Time":

                    inputStream = getResources().openRawResource(R.raw.fiftyfour);
                    break;
                case "55 Rocket Man":

                    inputStream = getResources().openRawResource(R.raw.fiftyfive);
                    break;
                case "56 Delta 1406":

                    inputStream = getResources().openRawResource(R.raw.fiftysix);
                    break;
                // This label differs from the one that opens R.raw.three in its prefix and its
                // shorter title, so the two keys select different resources.
                case "57 Bow Chicka":

                    inputStream = getResources().openRawResource(R.raw.fiftyseven);
                    break;
                case "58 Cheated On U":

                    inputStream = getResources().openRawResource(R.raw.fiftyeight);
                    break;
                case "59 Synthesizer":

                    inputStream = getResources().openRawResource(R.raw.fiftynine);
                    break;
                case "60 You Don\u00e2\u20ac\u2122t Have to Leave":

                    inputStream = getResources().openRawResource(R.raw.sixty);
                    break;
                case "61 Still Not Over You":

                    inputStream = getResources().openRawResource(R.raw.sixtyone);
                    break;
                case "62 Long Time":

                    inputStream = getResources().openRawResource(R.raw.sixtytwo);
                    break;
                case "63 21 Days":

                    inputStream = getResources().openRawResource(R.raw.sixtythree);
                    break;
                case "64 31 Minutes To Takeoff":

                    inputStream = getResources().openRawResource(R.raw.sixtyfour);
                    break;
                // This title text is the same as the "54" label, but the number prefix differs, so
                // the two keys stay distinct and open different resources.
                case "65 A Matter Of Time":

                    inputStream = getResources().openRawResource(R.raw.sixtyfive);
                    break;
                case "66 A Perfect Mess":

                    inputStream = getResources().openRawResource(R.raw.sixtysix);
                    break;
                case "67 Almost Beautiful":

                    inputStream = getResources().openRawResource(R.raw.sixtyseven);
                    break;
                case "68 Baby Please Do not Go":

                    inputStream = getResources().openRawResource(R.raw.sixtyeight);
                    break;
                case "69 Be As You Are":

                    inputStream = getResources().openRawResource(R.raw.sixtynine);
                    break;
                case "70 Blackout Remix":

                    inputStream = getResources().openRawResource(R.raw.seventy);
                    break;
                case "71 Bow Chicka":

                    inputStream = getResources().openRawResource(R.raw.seventyone);
                    break;
                case "72 Buried In Detroit":

                    inputStream = getResources().openRawResource(R.raw.seventytwo);
                    break;
                case "73 Chameleon":

                    inputStream = getResources().openRawResource(R.raw.seventythree);
                    break;
                case "74 Cheated":

                    inputStream = getResources().openRawResource(R.raw.seventyfour);
                    break;
                case "75 Cooler Than Me":

                    inputStream = getResources().openRawResource(R.raw.seventyfive);
                    break;
                case "76 Falling":

                    inputStream = getResources().openRawResource(R.raw.seventysix);
                    break;
                case "77 First Date Sex":

                    inputStream = getResources().openRawResource(R.raw.seventyseven);
                    break;
                case "78 Halo":

                    inputStream = getResources().openRawResource(R.raw.seventyeight);
                    break;
                case "79 Henny and Purple":

                    inputStream = getResources().openRawResource(R.raw.seventynine);
                    break;
                case "80 I Took A Pill In Ibiza":

                    inputStream = getResources().openRawResource(R.raw.eighty);
                    break;
                case "81 Long Time":

                    inputStream = getResources().openRawResource(R.raw.eightyone);
                    break;
                case "82 Losing My Mind":

                    inputStream = getResources().openRawResource(R.raw.eightytwo);
                    break;
                case "83 Marauder Music":

                    inputStream = getResources().openRawResource(R.raw.eightythree);
                    break;
                case "84 My Light":

                    inputStream = getResources().openRawResource(R.raw.eightyfour);
                    break;
                case "85 Not That Simple":

                    inputStream = getResources().openRawResource(R.raw.eightyfive);
                    break;
                case "86 One Foot Out the Door":

                    inputStream = getResources().openRawResource(R.raw.eightysix);
                    break;
                case "87 Red Button":

                    inputStream = getResources().openRawResource(R.raw.eightyseven);
                    break;
                case "88 Rolling In The Deep":

                    inputStream = getResources().openRawResource(R.raw.eightyeight);
                    break;
                case "89 Single And Drunk":

                    inputStream = getResources().openRawResource(R.raw.eightynine);
                    break;
                case "90 Smoke and Drive":

                    inputStream = getResources().openRawResource(R.raw.ninety);
                    break;
                case "91 Speed of Sound":

                    inputStream = getResources().openRawResource(R.raw.ninetyone);
                    break;
                case "92 Started From The Bottom":

                    inputStream = getResources().openRawResource(R.raw.ninetytwo);
                    break;
                case "93 Stay Schemin":

                    inputStream = getResources().openRawResource(R.raw.ninetythree);
                    break;
                case "94 Still Not Over You":

                    inputStream = getResources().openRawResource(R.raw.ninetyfour);
                    break;
                case "95 Synthesizer":

                    inputStream = getResources().openRawResource(R.raw.ninetyfive);
                    break;
                case "96 The A Team (Remix)":

                    inputStream = getResources().openRawResource(R.raw.ninetysix);
                    break;
                case "97 The Scientist":

                    inputStream = getResources().openRawResource(R.raw.ninetyseven);
                    break;
                case "98 The Voice Of The Unheard":

                    inputStream = getResources().openRawResource(R.raw.ninetyeight);
                    break;
                case "99 The Way It Used To Be":

                    inputStream = getResources().openRawResource(R.raw.ninetynine);
                    break;


                // Any value that matches no case opens R.raw.lyrics, which keeps inputStream
                // assigned before readTxt runs.
                default:

                    inputStream = getResources().openRawResource(R.raw.lyrics);
                    break;
            }

            // findViewById's generic return type lets the result be assigned to
            // CustomFontsTextView without a cast, so the layout's tvLyrics view must really be of
            // that type.
            tvLyrics = findViewById(R.id.tvLyrics);
            // readTxt consumes the whole stream synchronously on the main thread before the text
            // is set.
            tvLyrics.setText(readTxt());
        } else {
            // Only this branch touches tvHeader. The lyrics view is left as the layout defines it.
            tvHeader = findViewById(R.id.tvHeader);
            tvHeader.setText("Data not found");
        }

        // Binding runs on both branches, after setContentView, because the generated binder needs
        // adView in the inflated layout. The interstitial request follows it.
        deaclaration();
        initialization();

    }


    private void deaclaration() {
        // Runs the generated StoryDetailsActivity$$ViewBinder, whose findRequiredView throws if
        // the layout has no view with id adView.
        ButterKnife.bind(this);

    }

    /**
     * Beyond binding adView in deaclaration, the only setup here is starting the interstitial load.
     */
    private void initialization() {

        requestNewInterstitial();
    }

    /**
     * Builds a fresh InterstitialAd with the unit id from string resources, starts loading it with
     * a default request, and shows it the moment loading finishes.
     */
    private void requestNewInterstitial() {
        // A new instance on each call, created with this activity as its context.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // A builder with no options set produces a request with no targeting extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, and its outcome is reported through the listener attached
        // below.
        mInterstitialAd.loadAd(adRequest);

        // onAdClosed is empty, so closing the ad neither requests another one nor changes this
        // screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // isLoaded confirms the ad is ready before show(), which displays it over this
                // activity as soon as it loads, without waiting for any user action.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });

    }


    /**
     * Reads inputStream one byte at a time into an in-memory buffer until read returns -1 at the
     * end of the stream, then closes it. The bytes are decoded only once, at the end, so a
     * multi-byte character is never split between reads.
     */
    private String readTxt() {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int i;
        try {
            // This read comes before the loop, so an empty resource returns -1 at once and the
            // method returns an empty string.
            i = inputStream.read();
            while (i != -1) {
                // Each value from read here is between 0 and 255, and write keeps its low eight
                // bits, so the bytes are copied unchanged.
                outputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // ByteArrayOutputStream.toString() decodes with the platform default charset, so non-ASCII
        // text displays correctly only if the resource uses that encoding.
        return outputStream.toString();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate arrives with android.R.id.home. Here the activity
        // finishes instead of navigating to a declared parent.
        if (id == android.R.id.home) {
            this.finish();
        }
        // The superclass result is returned for every item, the handled home item included, so
        // this method adds no return value of its own.
        return super.onOptionsItemSelected(item);

    }
}
