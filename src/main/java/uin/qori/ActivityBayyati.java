/*
 * Displays one of two Arabic texts, a tausyih or the Ar-Rahman surah, chosen with two mode
 * buttons, and plays a bundled raw audio clip for each of six section buttons. While a clip plays,
 * the lines it covers turn red, and they go back to black when playback ends or is stopped. The
 * mode buttons fill the text views and set x (0 or 1) and Hiden, and onClick uses both either to
 * pick a clip or to ask for a mode first. All playback goes through the one field mp: each play
 * method calls a load method that releases mp, replaces it with a player for one clip and
 * registers this activity for completion, then starts it. Sections made of several clips are
 * chained through GO, which onClick sets and onCompletion reads to start the next part, until GO
 * is 0; a third button stops playback and passes the labels, grouped texts and clip ids to
 * AudioRecordingActivitys.
 */
package uin.qori;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import uin.qori.rekam.AudioRecordingActivitys;

/**
 * Acts as its own click listener for the six section buttons and as the completion listener of
 * every player the load methods create, so both callbacks share the fields of this one instance.
 */
public class ActivityBayyati extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
    /**
     * The single player for all clips. Each load method replaces it, so a reference to an earlier
     * player would point at a released one after the next load. onCreate gives it an empty player,
     * so isPlaying, stop and release have an object before any clip is chosen.
     */
    public MediaPlayer mp;
    /**
     * Font loaded from the app assets in onCreate and applied to every view whose Arabic text is
     * set.
     */
    Typeface face;
    /**
     * The sixth section button: initTausyeh hides it and initSurah shows it again.
     */
    LinearLayout hidden_button;
    /**
     * Container of the line views; it stays hidden until one of the two mode buttons makes it
     * visible.
     */
    ScrollView rHide;
    Button tausyeh, surah, rekaman;
    /**
     * Holders for the line texts. Each mode method builds new ones and copies them into the
     * matching views. bsebelas, bduabelas and btigabelas are filled only in surah mode, and
     * btiga_b, blima_b and bsembilan_b only in tausyih mode.
     */
    StringBuilder bsatu, bdua, btiga, btiga_b, bempat, blima, blima_b, benam, btujuh, bdelapan, bsembilan, bsembilan_b, bsepuluh, bsebelas, bduabelas, btigabelas;
    /**
     * Builders for the six button captions, each holding one buttonN string before onCreate adds
     * the Latin name.
     */
    StringBuilder bbutton_satu, bbutton_dua, bbutton_tiga, bbutton_empat, bbutton_lima, bbutton_enam;
    /**
     * Line views in layout order sarab1 to sarab13. The _b views hold the second half of a split
     * tausyih line. tduab is hidden in onCreate and is not written anywhere else in this class.
     */
    TextView tsatu, tdua, tduab, ttiga, ttiga_b, tempat, tlima, tlima_b, tenam, ttujuh, tdelapan, tsembilan, tsembilan_b, tsepuluh, tsebelas, tduabelas, ttigabelas;
    /**
     * Caption views of the six section buttons, styled once in onCreate.
     */
    TextView tbutton_satu, tbutton_dua, tbutton_tiga, tbutton_empat, tbutton_lima, tbutton_enam;

    /**
     * Current mode: 0 after initTausyeh, 1 after initSurah. It starts at 0, but onClick checks
     * Hiden first, so its value only matters once a mode has been picked.
     */
    public int x;
    /**
     * The arrahman fields hold the same literals that initSurah writes one per line view. They are
     * kept as fields so the recording button can join them into the kirimsurah extras.
     */
    public String arrahman1 = "\u0627\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u064f \u06de";
    public String arrahman2 = "\u0639\u064e\u0644\u064e\u0651\u0645\u064e \u0627\u0644\u0652\u0642\u064f\u0631\u0652\u0622\u0646\u064e \u06de";
    public String arrahman3 = "\u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064e \u06de";
    public String arrahman4 = "\u0639\u064e\u0644\u064e\u0651\u0645\u064e\u0647\u064f \u0627\u0644\u0652\u0628\u064e\u064a\u064e\u0627\u0646\u064e \u06de";
    public String arrahman5 = "\u0627\u0644\u0634\u064e\u0651\u0645\u0652\u0633\u064f \u0648\u064e\u0627\u0644\u0652\u0642\u064e\u0645\u064e\u0631\u064f \u0628\u0650\u062d\u064f\u0633\u0652\u0628\u064e\u0627\u0646\u064d \u06de";
    public String arrahman6 = "\u0648\u064e\u0627\u0644\u0646\u064e\u0651\u062c\u0652\u0645\u064f \u0648\u064e\u0627\u0644\u0634\u064e\u0651\u062c\u064e\u0631\u064f \u064a\u064e\u0633\u0652\u062c\u064f\u062f\u064e\u0627\u0646\u0650 \u06de";
    public String arrahman7 = "\u0648\u064e\u0627\u0644\u0633\u064e\u0651\u0645\u064e\u0627\u0621\u064e \u0631\u064e\u0641\u064e\u0639\u064e\u0647\u064e\u0627 \u0648\u064e\u0648\u064e\u0636\u064e\u0639\u064e \u0627\u0644\u0652\u0645\u0650\u064a\u0632\u064e\u0627\u0646\u064e \u06de";
    public String arrahman8 = "\u0623\u064e\u0644\u064e\u0651\u0627 \u062a\u064e\u0637\u0652\u063a\u064e\u0648\u0652\u0627 \u0641\u0650\u064a \u0627\u0644\u0652\u0645\u0650\u064a\u0632\u064e\u0627\u0646\u0650 \u06de";
    public String arrahman9 = "\u0648\u064e\u0623\u064e\u0642\u0650\u064a\u0645\u064f\u0648\u0627 \u0627\u0644\u0652\u0648\u064e\u0632\u0652\u0646\u064e \u0628\u0650\u0627\u0644\u0652\u0642\u0650\u0633\u0652\u0637\u0650 \u0648\u064e\u0644\u064e\u0627 \u062a\u064f\u062e\u0652\u0633\u0650\u0631\u064f\u0648\u0627 \u0627\u0644\u0652\u0645\u0650\u064a\u0632\u064e\u0627\u0646\u064e \u06de";
    public String arrahman10 = "\u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u0648\u064e\u0636\u064e\u0639\u064e\u0647\u064e\u0627 \u0644\u0650\u0644\u0652\u0623\u064e\u0646\u064e\u0627\u0645\u0650 \u06de";
    public String arrahman11 = "\u0641\u0650\u064a\u0647\u064e\u0627 \u0641\u064e\u0627\u0643\u0650\u0647\u064e\u0629\u064c \u0648\u064e\u0627\u0644\u0646\u064e\u0651\u062e\u0652\u0644\u064f \u0630\u064e\u0627\u062a\u064f \u0627\u0644\u0652\u0623\u064e\u0643\u0652\u0645\u064e\u0627\u0645\u0650 \u06de";
    public String arrahman12 = "\u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0628\u064f\u0651 \u0630\u064f\u0648 \u0627\u0644\u0652\u0639\u064e\u0635\u0652\u0641\u0650 \u0648\u064e\u0627\u0644\u0631\u064e\u0651\u064a\u0652\u062d\u064e\u0627\u0646\u064f \u06de";
    public String arrahman13 = "\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de";
    /**
     * The six button captions. onCreate shows them with a Latin name added, and the recording
     * button passes them unchanged as kirimbutton1 to kirimbutton6.
     */
    public String button1 = "\u0642\u0631\u0627\u0631";
    public String button2 = "\u0646\u0648\u0649";
    public String button3 = "\u0634\u0648\u0631\u064a";
    public String button4 = "\u062d\u0633\u064a\u0646\u064a";
    public String button5 = "\u062c\u0648\u0627\u0628";
    public String button6 = "\u062c\u0648\u0627\u0628\u0627\u0644\u062c\u0648\u0627\u0628";

    /**
     * Gate for onClick: with any value other than "VIEW", a section button only shows a prompt.
     * Both mode methods set it to "VIEW", and nothing in this class sets it back.
     */
    String Hiden = "GONE";
    /**
     * Next step of a multi-clip chain, read by onCompletion when a clip ends. Values 1 and 2
     * continue the tausyih Syuri section, 3 to 7 the tausyih Husaini section, 8 the Ar-Rahman
     * Husaini section and 9 the Ar-Rahman Jawabul Jawab section. 0 ends the chain and resets the
     * colours.
     */
    public int GO;

    /**
     * Builds the screen in a fixed order: the views, the font and the captions come first, then
     * the listeners. When it returns no mode is active: the text container is gone and Hiden is
     * still "GONE", so the section buttons wait for a mode button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below reads from it.
        setContentView(R.layout.layout_baiti);
        // After this, mp is never null: every later assignment in the load methods either succeeds
        // or falls back to a new MediaPlayer in the catch.
        mp = new MediaPlayer();
        // The font is loaded once, and every setTypeface call below reuses this object.
        face = Typeface.createFromAsset(this.getAssets(), "me_quran.ttf");
        // All six section buttons go to this activity's onClick, which tells them apart by view
        // id.
        findViewById(R.id.button_1).setOnClickListener(this);
        findViewById(R.id.button_2).setOnClickListener(this);
        findViewById(R.id.button_3).setOnClickListener(this);
        findViewById(R.id.button_4).setOnClickListener(this);
        findViewById(R.id.button_5).setOnClickListener(this);
        findViewById(R.id.button_6).setOnClickListener(this);

        // button_6 is looked up again as a LinearLayout so the mode methods can switch its
        // visibility.
        hidden_button = (LinearLayout)findViewById(R.id.button_6);
        tbutton_satu = (TextView)findViewById(R.id.ssatu);
        tbutton_dua = (TextView)findViewById(R.id.sdua);
        tbutton_tiga = (TextView)findViewById(R.id.stiga);
        tbutton_empat = (TextView)findViewById(R.id.sempat);
        tbutton_lima = (TextView)findViewById(R.id.slima);
        tbutton_enam = (TextView)findViewById(R.id.senam);

        rHide = (ScrollView)findViewById(R.id.hide);
        tsatu = (TextView)findViewById(R.id.sarab1);
        tdua = (TextView)findViewById(R.id.sarab2);
        tduab = (TextView)findViewById(R.id.sarab2b);
        ttiga = (TextView)findViewById(R.id.sarab3);
        ttiga_b = (TextView)findViewById(R.id.sarab3b);
        tempat = (TextView)findViewById(R.id.sarab4);
        tlima = (TextView)findViewById(R.id.sarab5);
        tlima_b = (TextView)findViewById(R.id.sarab5b);
        tenam = (TextView)findViewById(R.id.sarab6);
        ttujuh = (TextView)findViewById(R.id.sarab7);
        tdelapan = (TextView)findViewById(R.id.sarab8);
        tsembilan = (TextView)findViewById(R.id.sarab9);
        tsembilan_b = (TextView)findViewById(R.id.sarab9b);
        tsepuluh = (TextView)findViewById(R.id.sarab10);
        tsebelas = (TextView)findViewById(R.id.sarab11);
        tduabelas = (TextView)findViewById(R.id.sarab12);
        ttigabelas = (TextView)findViewById(R.id.sarab13);
        // The second-half view for sarab2b is hidden once here, and neither mode method writes to
        // it.
        tduab.setVisibility(View.GONE);

        tausyeh = (Button)findViewById(R.id.qori);
        surah = (Button)findViewById(R.id.quran);
        rekaman = (Button)findViewById(R.id.btn_rekaman);

        // Each caption builder starts from the plain buttonN string. setText below adds a space
        // and a Latin name in parentheses, and the last caption ends with a newline.
        bbutton_satu = new StringBuilder();bbutton_satu.append(button1);
        bbutton_dua = new StringBuilder();bbutton_dua.append(button2);
        bbutton_tiga = new StringBuilder();bbutton_tiga.append(button3);
        bbutton_empat = new StringBuilder();bbutton_empat.append(button4);
        bbutton_lima = new StringBuilder();bbutton_lima.append(button5);
        bbutton_enam = new StringBuilder();bbutton_enam.append(button6);

        // The captions get the font once here and never change afterwards.
        tbutton_satu.setText(bbutton_satu.toString()+" (Qoror)");tbutton_satu.setTypeface(face);
        tbutton_dua.setText(bbutton_dua.toString()+" (Nawa)");tbutton_dua.setTypeface(face);
        tbutton_tiga.setText(bbutton_tiga.toString()+" (Syuri)");tbutton_tiga.setTypeface(face);
        tbutton_empat.setText(bbutton_empat.toString()+" (Husaini)");tbutton_empat.setTypeface(face);
        tbutton_lima.setText(bbutton_lima.toString()+" (Jawab) ");tbutton_lima.setTypeface(face);
        tbutton_enam.setText(bbutton_enam.toString()+" (Jawabul Jawab)\n");tbutton_enam.setTypeface(face);

        // The text views stay hidden until initTausyeh or initSurah makes the container visible.
        rHide.setVisibility(View.GONE);
        // Tausyih mode button. It refills the views and sets x to 0, then stops any clip still
        // playing, so audio from the previous mode does not go on under the new text.
        tausyeh.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                initTausyeh();
                stop();
            }
        });
        // Surah mode button, with the same order as the tausyih button: refill, set x to 1, then
        // stop playback.
        surah.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                initSurah();
                stop();
            }
        });
        rekaman.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                /*
                 * Pindah ke AudioRecordingActivitys dengan judul, nama tombol, teks surah dan musik Ar-Rahman
                 */
                stop();
                // The colours are reset here because a stopped clip never reaches onCompletion, so
                // red lines would otherwise stay red when the user comes back to this screen.
                tsatu.setTextColor(Color.BLACK);
                tdua.setTextColor(Color.BLACK);
                ttiga.setTextColor(Color.BLACK);
                ttiga_b.setTextColor(Color.BLACK);
                tempat.setTextColor(Color.BLACK);
                tlima.setTextColor(Color.BLACK);
                tlima_b.setTextColor(Color.BLACK);
                tenam.setTextColor(Color.BLACK);
                ttujuh.setTextColor(Color.BLACK);
                tdelapan.setTextColor(Color.BLACK);
                tsembilan.setTextColor(Color.BLACK);
                tsembilan_b.setTextColor(Color.BLACK);
                tsepuluh.setTextColor(Color.BLACK);
                tsebelas.setTextColor(Color.BLACK);
                tduabelas.setTextColor(Color.BLACK);
                ttigabelas.setTextColor(Color.BLACK);

                // The title in Arabic script and in Latin letters, sent as kirimjudularabic and
                // kirimjudul.
                String judularabic = "\u0628\u064e\u064a\u064e\u0627\u062a\u0650";
                String judul = "bayyati";
                // Explicit intent to the recording screen; every extra put on it below is a
                // String.
                Intent i_rekam = new Intent(ActivityBayyati.this, AudioRecordingActivitys.class);
                i_rekam.putExtra("kirimjudularabic", judularabic);
                i_rekam.putExtra("kirimjudul", judul);
                i_rekam.putExtra("kirimbutton1", button1);
                i_rekam.putExtra("kirimbutton2", button2);
                i_rekam.putExtra("kirimbutton3", button3);
                i_rekam.putExtra("kirimbutton4", button4);
                i_rekam.putExtra("kirimbutton5", button5);
                i_rekam.putExtra("kirimbutton6", button6);
                // Each kirimsurah extra is the text for one section, made by joining arrahman
                // fields: section 1 gets arrahman1 to 4, section 2 gets 5 and 6, section 3 gets 7,
                // section 4 gets 7 and 8, section 5 gets 10 and 11, and section 6 gets 12.
                i_rekam.putExtra("kirimsurah1", arrahman1+arrahman2+arrahman3+arrahman4);
                i_rekam.putExtra("kirimsurah2", arrahman5+arrahman6);
                i_rekam.putExtra("kirimsurah3", arrahman7);
                i_rekam.putExtra("kirimsurah4", arrahman7+arrahman8);
                i_rekam.putExtra("kirimsurah5", arrahman10+arrahman11);
                i_rekam.putExtra("kirimsurah6", arrahman12);
                // Raw resource ids are sent as the decimal text of the int from R.raw, so whoever
                // reads them has to parse them back into an int. Sections 4 and 6 send only the _a
                // clip of their two-clip chains.
                i_rekam.putExtra("kirimmusik1", String.valueOf(R.raw.bayatiarrohmanqoror));
                i_rekam.putExtra("kirimmusik2", String.valueOf(R.raw.bayatiarrohmannawa));
                i_rekam.putExtra("kirimmusik3", String.valueOf(R.raw.bayatiarrohmansyuri));
                i_rekam.putExtra("kirimmusik4", String.valueOf(R.raw.bayatiarrohmanhusaini_a));
                i_rekam.putExtra("kirimmusik5", String.valueOf(R.raw.bayatiarrohmanjawab));
                i_rekam.putExtra("kirimmusik6", String.valueOf(R.raw.bayatiarrohmanjawabuljawab_a));
                startActivity(i_rekam);
            }
        });
    }

    /**
     * Switches the screen to the tausyih text. It shows the container, opens the Hiden gate, sets
     * x to 0 and writes ten lines, three of them split over a main view and a _b view. The three
     * surah-only views are emptied, every colour is reset, and button_6 is hidden because onClick
     * has no tausyih clip for it.
     */
    public void initTausyeh()
    {
        rHide.setVisibility(View.VISIBLE);
        Hiden = "VIEW";
        x=0;
        // Each builder is created anew instead of being appended to, so switching modes again and
        // again never doubles the text.
        bsatu = new StringBuilder();bsatu.append("\u0646\u064f\u0648\u0652\u0631\u064f \u0627\u0644\u0646\u0651\u0628\u0650\u064a\u0650\u0651 \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0639\u064e\u0648\u064e\u0627\u0644\u0650\u0645\u0650 \u0627\u064e\u0635\u0652\u0641\u064e\u0627\u0631\u064b\u0627");
        bdua = new StringBuilder();bdua.append("\u0641\u064e\u0627\u064e\u0628\u064e\u0627\u0646\u064e \u0627\u064e\u0633\u064e\u0628\u064e\u0627\u0628\u064e \u0627\u0644\u0631\u0651\u0634\u064e\u0627\u062f\u0650 \u0648\u064e \u0627\u064e\u0638\u0652\u0647\u064e\u0627\u0631\u064b\u0627");
        btiga = new StringBuilder();btiga.append("\u0648\u064e\u0634\u064e\u0631\u0650\u064a\u0652\u0639\u064e\u0629\u064f \u0627\u0644\u0652\u0627\u0655\u0633\u0652\u0644\u064e\u0627\u0645\u0650");
        // The tail of a line goes in its own _b view because the chained clips highlight the
        // halves separately: ttiga_b in Syuri B and C, tlima_b in Husaini B, and tsembilan_b in
        // Husaini F.
        btiga_b = new StringBuilder();btiga_b.append(" \u0631\u064e\u0627\u0642\u064e \u0631\u064f\u0648\u064e\u0627\u0639\u064f\u0647\u064e\u0627");
        bempat = new StringBuilder();bempat.append("\u0648\u064e\u0627\u0644\u0652\u0643\u064f\u0641\u0652\u0631\u064f \u0627\u064e\u0635\u0652\u0628\u064e\u062d\u064e \u062c\u064e\u064a\u0652\u0634\u064f\u0647\u064f \u0645\u064f\u062a\u064e\u0642\u064e\u0647\u0652\u0642\u0650\u0631\u064b\u0627");
        blima = new StringBuilder();blima.append("\u0644\u0645\u064e\u0651\u0627 \u0627\u064e\u062a\u064e\u0649 ");
        blima_b = new StringBuilder();blima_b.append("\u062e\u064e\u064a\u0652\u0631\u064f \u0627\u0644\u0652\u0623\u064e\u0646\u064e\u0627\u0645\u0650 \u0628\u0650\u062f\u0650\u064a\u0652\u0646\u0650\u0647\u0650");
        benam = new StringBuilder();benam.append("\u0648\u064e\u0627\u0644\u0652\u0647\u064e\u0644\u0651\u0645\u064e\u0627 \u0639\u064e\u0642\u064e\u062f\u064e \u0627\u0644\u0652\u062e\u064f\u0648\u064e\u0627\u0629\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0639\u064f\u0631\u064e\u0649");
        btujuh = new StringBuilder();btujuh.append("\u0647\u064e\u0627\u0645\u064f\u0648\u0652\u0627 \u062c\u064e\u0645\u0650\u064a\u0652\u0639\u064b\u0627\u0628\u0650\u0627\u0644\u0646\u0651\u0628\u0650\u064a\u0650\u0651\u0648\u064e\u062f\u0650\u064a\u0652\u0646\u0650\u0647\u0650");
        bdelapan = new StringBuilder();bdelapan.append("\u0648\u064e\u0627\u0644\u0652\u0643\u064f\u0641\u0652\u0631\u064f \u0628\u064e\u0639\u0652\u062f\u064e \u0627\u0644\u0652\u0639\u064f\u0631\u0652\u0641\u0650 \u0635\u064e\u0627\u0631\u064e \u0645\u064f\u0646\u064e\u0643\u0651\u0631\u064b\u0627");
        bsembilan = new StringBuilder();bsembilan.append("\u0648\u064e\u0627\u0633\u0652\u062a\u064e\u0628\u0652\u0634\u064e\u0631\u064f\u0648\u0652\u0627 ");
        bsembilan_b = new StringBuilder();bsembilan_b.append("\u0628\u0650\u0627\u0644\u0652\u0645\u064f\u0635\u0652\u0637\u064e\u0641\u064e\u0649 \u0648\u064e\u0628\u0650\u0646\u064f\u0648\u0652\u0631\u0650\u0647\u0650");
        bsepuluh = new StringBuilder();bsepuluh.append("\u0648\u064e\u0627\u0644\u0652\u0643\u064f\u0644\u064c \u0635\u064e\u0627\u062d\u064e \u0645\u064e\u0647\u064f\u0644\u0650\u0651\u0644\u064b\u0627 \u0648\u064e\u0645\u064f\u0643\u064e\u0628\u0650\u0651\u0631\u064b\u0627");

        // The font is set together with each text so the Arabic is drawn in the asset font.
        tsatu.setText(bsatu.toString());tsatu.setTypeface(face);
        tdua.setText(bdua.toString());tdua.setTypeface(face);
        ttiga.setText(btiga.toString()); ttiga.setTypeface(face);
        ttiga_b.setText(btiga_b.toString()); ttiga_b.setTypeface(face);
        tempat.setText(bempat.toString()); tempat.setTypeface(face);
        tlima.setText(blima.toString());tlima.setTypeface(face);
        tlima_b.setText(blima_b.toString());tlima_b.setTypeface(face);
        tenam.setText(benam.toString()); tenam.setTypeface(face);
        ttujuh.setText(btujuh.toString()); ttujuh.setTypeface(face);
        tdelapan.setText(bdelapan.toString()); tdelapan.setTypeface(face);
        tsembilan.setText(bsembilan.toString()); tsembilan.setTypeface(face);
        tsembilan_b.setText(bsembilan_b.toString()); tsembilan_b.setTypeface(face);
        tsepuluh.setText(bsepuluh.toString()); tsepuluh.setTypeface(face);
        // These three views are used only by the surah text. Without clearing them, surah lines
        // would stay on screen after switching back to tausyih.
        tsebelas.setText(""); tduabelas.setText(""); ttigabelas.setText("");

        // Every line view goes back to black, so highlighting left by a stopped clip in the other
        // mode does not carry over.
        tsatu.setTextColor(Color.BLACK);
        tdua.setTextColor(Color.BLACK);
        ttiga.setTextColor(Color.BLACK);
        ttiga_b.setTextColor(Color.BLACK);
        tempat.setTextColor(Color.BLACK);
        tlima.setTextColor(Color.BLACK);
        tlima_b.setTextColor(Color.BLACK);
        tenam.setTextColor(Color.BLACK);
        ttujuh.setTextColor(Color.BLACK);
        tdelapan.setTextColor(Color.BLACK);
        tsembilan.setTextColor(Color.BLACK);
        tsembilan_b.setTextColor(Color.BLACK);
        tsepuluh.setTextColor(Color.BLACK);
        tsebelas.setTextColor(Color.BLACK);
        tduabelas.setTextColor(Color.BLACK);
        ttigabelas.setTextColor(Color.BLACK);
        hidden_button.setVisibility(View.GONE);
    }


    /**
     * Switches to the surah text with the same steps as initTausyeh, except that x is set to 1,
     * thirteen lines are written with one view each, the three _b views are emptied and button_6
     * is shown.
     */
    public void initSurah()
    {
        rHide.setVisibility(View.VISIBLE);
        Hiden = "VIEW";
        x=1;
        bsatu = new StringBuilder();bsatu.append("\u0627\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u064f \u06de");
        bdua = new StringBuilder();bdua.append("\u0639\u064e\u0644\u064e\u0651\u0645\u064e \u0627\u0644\u0652\u0642\u064f\u0631\u0652\u0622\u0646\u064e \u06de");
        btiga = new StringBuilder();btiga.append("\u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064e \u06de");
        bempat = new StringBuilder();bempat.append("\u0639\u064e\u0644\u064e\u0651\u0645\u064e\u0647\u064f \u0627\u0644\u0652\u0628\u064e\u064a\u064e\u0627\u0646\u064e \u06de");
        blima = new StringBuilder();blima.append("\u0627\u0644\u0634\u064e\u0651\u0645\u0652\u0633\u064f \u0648\u064e\u0627\u0644\u0652\u0642\u064e\u0645\u064e\u0631\u064f \u0628\u0650\u062d\u064f\u0633\u0652\u0628\u064e\u0627\u0646\u064d \u06de");
        benam = new StringBuilder();benam.append("\u0648\u064e\u0627\u0644\u0646\u064e\u0651\u062c\u0652\u0645\u064f \u0648\u064e\u0627\u0644\u0634\u064e\u0651\u062c\u064e\u0631\u064f \u064a\u064e\u0633\u0652\u062c\u064f\u062f\u064e\u0627\u0646\u0650 \u06de");
        btujuh = new StringBuilder();btujuh.append("\u0648\u064e\u0627\u0644\u0633\u064e\u0651\u0645\u064e\u0627\u0621\u064e \u0631\u064e\u0641\u064e\u0639\u064e\u0647\u064e\u0627 \u0648\u064e\u0648\u064e\u0636\u064e\u0639\u064e \u0627\u0644\u0652\u0645\u0650\u064a\u0632\u064e\u0627\u0646\u064e \u06de");
        bdelapan = new StringBuilder();bdelapan.append("\u0623\u064e\u0644\u064e\u0651\u0627 \u062a\u064e\u0637\u0652\u063a\u064e\u0648\u0652\u0627 \u0641\u0650\u064a \u0627\u0644\u0652\u0645\u0650\u064a\u0632\u064e\u0627\u0646\u0650 \u06de");
        bsembilan = new StringBuilder();bsembilan.append("\u0648\u064e\u0623\u064e\u0642\u0650\u064a\u0645\u064f\u0648\u0627 \u0627\u0644\u0652\u0648\u064e\u0632\u0652\u0646\u064e \u0628\u0650\u0627\u0644\u0652\u0642\u0650\u0633\u0652\u0637\u0650 \u0648\u064e\u0644\u064e\u0627 \u062a\u064f\u062e\u0652\u0633\u0650\u0631\u064f\u0648\u0627 \u0627\u0644\u0652\u0645\u0650\u064a\u0632\u064e\u0627\u0646\u064e \u06de");
        bsepuluh = new StringBuilder();bsepuluh.append("\u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u0648\u064e\u0636\u064e\u0639\u064e\u0647\u064e\u0627 \u0644\u0650\u0644\u0652\u0623\u064e\u0646\u064e\u0627\u0645\u0650 \u06de");
        bsebelas = new StringBuilder();bsebelas.append("\u0641\u0650\u064a\u0647\u064e\u0627 \u0641\u064e\u0627\u0643\u0650\u0647\u064e\u0629\u064c \u0648\u064e\u0627\u0644\u0646\u064e\u0651\u062e\u0652\u0644\u064f \u0630\u064e\u0627\u062a\u064f \u0627\u0644\u0652\u0623\u064e\u0643\u0652\u0645\u064e\u0627\u0645\u0650 \u06de");
        bduabelas = new StringBuilder();bduabelas.append("\u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0628\u064f\u0651 \u0630\u064f\u0648 \u0627\u0644\u0652\u0639\u064e\u0635\u0652\u0641\u0650 \u0648\u064e\u0627\u0644\u0631\u064e\u0651\u064a\u0652\u062d\u064e\u0627\u0646\u064f \u06de");
        btigabelas = new StringBuilder();btigabelas.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de");

        tsatu.setText(bsatu.toString());tsatu.setTypeface(face);
        tdua.setText(bdua.toString());tdua.setTypeface(face);
        ttiga.setText(btiga.toString()); ttiga.setTypeface(face);
        tempat.setText(bempat.toString()); tempat.setTypeface(face);
        tlima.setText(blima.toString());tlima.setTypeface(face);
        tenam.setText(benam.toString()); tenam.setTypeface(face);
        ttujuh.setText(btujuh.toString()); ttujuh.setTypeface(face);
        tdelapan.setText(bdelapan.toString()); tdelapan.setTypeface(face);
        tsembilan.setText(bsembilan.toString()); tsembilan.setTypeface(face);
        tsepuluh.setText(bsepuluh.toString()); tsepuluh.setTypeface(face);
        tsebelas.setText(bsebelas.toString()); tsebelas.setTypeface(face);
        tduabelas.setText(bduabelas.toString()); tduabelas.setTypeface(face);
        ttigabelas.setText(btigabelas.toString()); ttigabelas .setTypeface(face);
        // Clearing the _b views removes the tausyih halves that would otherwise sit between the
        // surah lines; the _b builders keep their old content but are not shown.
        ttiga_b.setText(""); tlima_b.setText(""); tsembilan_b.setText("");

        tsatu.setTextColor(Color.BLACK);
        tdua.setTextColor(Color.BLACK);
        ttiga.setTextColor(Color.BLACK);
        ttiga_b.setTextColor(Color.BLACK);
        tempat.setTextColor(Color.BLACK);
        tlima.setTextColor(Color.BLACK);
        tlima_b.setTextColor(Color.BLACK);
        tenam.setTextColor(Color.BLACK);
        ttujuh.setTextColor(Color.BLACK);
        tdelapan.setTextColor(Color.BLACK);
        tsembilan.setTextColor(Color.BLACK);
        tsembilan_b.setTextColor(Color.BLACK);
        tsepuluh.setTextColor(Color.BLACK);
        tsebelas.setTextColor(Color.BLACK);
        tduabelas.setTextColor(Color.BLACK);
        ttigabelas.setTextColor(Color.BLACK);
        // Shows button_6, whose surah branch in onClick starts the two-clip Jawabul Jawab chain.
        hidden_button.setVisibility(View.VISIBLE);
    }

    ////////////// Play Bayati Tausyih /////////////////////

    protected void playBayyatiQoror()
    {
        // Each play method has two steps: the load replaces mp, then start plays the new player.
        // Callers set GO and the red highlighting right after this returns, so both are in place
        // before the clip can end.
        loadClipsBayyatiQoror(); mp.start();
    }
    protected void playBayyatiNawa()
    {
        loadClipsBayyatiNawa(); mp.start();
    }
    protected void playBayyatiSyuriA()
    {
        loadClipsBayyatiSyuriA(); mp.start();
    }
    protected void playBayyatiSyuriB()
    {
        loadClipsBayyatiSyuriB(); mp.start();
    }
    protected void playBayyatiSyuriC()
    {
        loadClipsBayyatiSyuriC(); mp.start();
    }
    protected void playBayyatiHusainiA()
    {
        loadClipsBayyatiHusainiA(); mp.start();
    }
    protected void playBayyatiHusainiB()
    {
        loadClipsBayyatiHusainiB(); mp.start();
    }
    protected void playBayyatiHusainiC()
    {
        loadClipsBayyatiHusainiC(); mp.start();
    }
    protected void playBayyatiHusainiD()
    {
        loadClipsBayyatiHusainiD(); mp.start();
    }
    protected void playBayyatiHusainiE()
    {
        loadClipsBayyatiHusainiE(); mp.start();
    }
    protected void playBayyatiHusainiF()
    {
        loadClipsBayyatiHusainiF(); mp.start();
    }
    protected void playBayyatiJawab()
    {
        loadClipsBayyatiJawab(); mp.start();
    }

    //////////////// Play Bayati Ar-Rahman //////////////////

    protected void playArrahmanQoror()
    {
        // The Ar-Rahman play methods use the same raw clips whose ids the recording button sends
        // as kirimmusik extras, plus husaini_b and jawabuljawab_b, which are reached only through
        // GO.
        loadClipsArrahmanQoror(); mp.start();
    }
    protected void playArrahmanNawa()
    {
        loadClipsArrahmanNawa(); mp.start();
    }
    protected void playArrahmanSyuri()
    {
        loadClipsArrahmanSyuri(); mp.start();
    }
    protected void playArrahmanHusainiA()
    {
        loadClipsArrahmanHusainiA(); mp.start();
    }
    protected void playArrahmanHusainiB()
    {
        loadClipsArrahmanHusainiB(); mp.start();
    }
    protected void playArrahmanJawab()
    {
        loadClipsArrahmanJawab(); mp.start();
    }
    protected void playArrahmanJawabulJawabA()
    {
        loadClipsArrahmanJawabulJawabA(); mp.start();
    }
    protected void playArrahmanJawabulJawabB()
    {
        loadClipsArrahmanJawabulJawabB(); mp.start();
    }

    //////// Load Stream Dari Bayati Tausyih /////////////////////////

    private void loadClipsBayyatiQoror(){
        // Every load method follows the same pattern. It creates a new player for one raw clip and
        // registers this activity for completion, which is what lets the GO chain continue. The
        // old player is released first. If the clip can't be loaded, mp becomes a new, empty
        // player, so the caller's start() plays nothing instead of failing on null.
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_qoror);
            // MediaPlayer.create returns null when the resource cannot be prepared. This call then
            // throws, and control goes to the catch.
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }

    private void loadClipsBayyatiNawa(){
        mp.release();
        try {   mp = MediaPlayer.create(this,R.raw.tausyih_bayati_nawa);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    /**
     * Syuri A, B and C form the tausyih Syuri section. A is started from onClick, and B and C
     * follow through GO values 1 and 2.
     */
    private void loadClipsBayyatiSyuriA(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_syuri_a);
        mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsBayyatiSyuriB(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_syuri_b);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsBayyatiSyuriC(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_syuri_c);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    /**
     * Husaini A to F form the tausyih Husaini section. A is started from onClick, and B to F
     * follow one after another as GO runs from 3 to 7.
     */
    private void loadClipsBayyatiHusainiA(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_husaini_a);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsBayyatiHusainiB(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_husaini_b);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsBayyatiHusainiC(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_husaini_c);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsBayyatiHusainiD(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_husaini_d);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsBayyatiHusainiE(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_husaini_e);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsBayyatiHusainiF(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_husaini_f);
        mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    /**
     * The tausyih Jawab section has a single clip, so its button sets GO to 0.
     */
    private void loadClipsBayyatiJawab(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.tausyih_bayati_jawab);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }

    //////// Load Stream Dari Bayati Ar-Rahman /////////////////////////

    private void loadClipsArrahmanQoror(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.bayatiarrohmanqoror);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsArrahmanNawa(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.bayatiarrohmannawa);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsArrahmanSyuri(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.bayatiarrohmansyuri);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    /**
     * The Ar-Rahman Husaini and Jawabul Jawab sections each have an _a and a _b clip. Only the _a
     * loader is reached from onClick; the _b loader runs from onCompletion.
     */
    private void loadClipsArrahmanHusainiA(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.bayatiarrohmanhusaini_a);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsArrahmanHusainiB(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.bayatiarrohmanhusaini_b);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsArrahmanJawab(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.bayatiarrohmanjawab);
        mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsArrahmanJawabulJawabA(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.bayatiarrohmanjawabuljawab_a);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }
    private void loadClipsArrahmanJawabulJawabB(){
        mp.release();
        try {
            mp = MediaPlayer.create(this,R.raw.bayatiarrohmanjawabuljawab_b);
            mp.setOnCompletionListener(this);
        } catch(Throwable t) { mp = new MediaPlayer(); } }

    ////////////////////////// Stop Mp3 /////////////////////////////

    private void stop () {
        // Stops the current player but does not release it; the next load method does that. A stop
        // does not fire onCompletion, so a pending GO step is not run, and the next play branch
        // overwrites GO.
        mp.stop();
    }

    /**
     * Handles the six section buttons. Each button uses the same three-way test: nothing playing
     * and x is 0 plays the tausyih clip, nothing playing and x is 1 plays the Ar-Rahman clip, and
     * anything playing is stopped. Example: with x = 1 and mp idle, the first test fails because x
     * != 1 is false and the second passes, so button_4 plays Ar-Rahman Husaini A, makes ttujuh and
     * tdelapan red, and sets GO to 8.
     */
    @Override
    public void onClick(View v)
    {
     // Hiden is "VIEW" only after initTausyeh or initSurah has filled the views, so x and the
     // texts are valid past this point.
     if(Hiden.equals("VIEW"))
     {
        if(v.getId()==R.id.button_1){
            // isPlaying is false once a clip has ended or been stopped, so pressing any section
            // button while a clip plays stops it instead of starting a new one.
            if(!mp.isPlaying() && x!=1)
            {
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playBayyatiQoror();
                tsatu.setTextColor(Color.RED);
                // GO 0 marks a single-clip section, so when this clip ends onCompletion resets the
                // colours.
                GO = 0;
            } else if(!mp.isPlaying() && x!=0){
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playArrahmanQoror();
                tsatu.setTextColor(Color.RED);
                // The Ar-Rahman Qoror clip covers the first four line views, which stay red until
                // the end of the clip resets them.
                tdua.setTextColor(Color.RED);
                ttiga.setTextColor(Color.RED);
                tempat.setTextColor(Color.RED);
                GO = 0;
            }else{
                Toast.makeText(getApplication(),"stop",Toast.LENGTH_SHORT).show();
                stop();
                tsatu.setTextColor(Color.BLACK);
                tdua.setTextColor(Color.BLACK);
                ttiga.setTextColor(Color.BLACK);
                ttiga_b.setTextColor(Color.BLACK);
                tempat.setTextColor(Color.BLACK);
                tlima.setTextColor(Color.BLACK);
                tlima_b.setTextColor(Color.BLACK);
                tenam.setTextColor(Color.BLACK);
                ttujuh.setTextColor(Color.BLACK);
                tdelapan.setTextColor(Color.BLACK);
                tsembilan.setTextColor(Color.BLACK);
                tsembilan_b.setTextColor(Color.BLACK);
                tsepuluh.setTextColor(Color.BLACK);
                tsebelas.setTextColor(Color.BLACK);
                tduabelas.setTextColor(Color.BLACK);
                ttigabelas.setTextColor(Color.BLACK);
            }
        }

        // Nawa section: tdua in tausyih mode, or tlima and tenam in surah mode, both single clips.
        if(v.getId()==R.id.button_2){
            if(!mp.isPlaying() && x!=1)
            {
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playBayyatiNawa();
                tdua.setTextColor(Color.RED);
                GO = 0;
            } else if(!mp.isPlaying() && x!=0){
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playArrahmanNawa();
                tlima.setTextColor(Color.RED);
                tenam.setTextColor(Color.RED);
                GO = 0;
            }else{
                Toast.makeText(getApplication(),"stop",Toast.LENGTH_SHORT).show();
                stop();
                tsatu.setTextColor(Color.BLACK);
                tdua.setTextColor(Color.BLACK);
                ttiga.setTextColor(Color.BLACK);
                ttiga_b.setTextColor(Color.BLACK);
                tempat.setTextColor(Color.BLACK);
                tlima.setTextColor(Color.BLACK);
                tlima_b.setTextColor(Color.BLACK);
                tenam.setTextColor(Color.BLACK);
                ttujuh.setTextColor(Color.BLACK);
                tdelapan.setTextColor(Color.BLACK);
                tsembilan.setTextColor(Color.BLACK);
                tsembilan_b.setTextColor(Color.BLACK);
                tsepuluh.setTextColor(Color.BLACK);
                tsebelas.setTextColor(Color.BLACK);
                tduabelas.setTextColor(Color.BLACK);
                ttigabelas.setTextColor(Color.BLACK);
            }
        }

        // Syuri section. In tausyih mode, GO 1 starts a three-clip chain, so the end of this clip
        // plays Syuri B. In surah mode there is a single clip that lights ttujuh and ends with GO
        // 0.
        if(v.getId()==R.id.button_3){
            if(!mp.isPlaying() && x!=1)
            {
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playBayyatiSyuriA();
                ttiga.setTextColor(Color.RED);
                GO = 1;
            } else if(!mp.isPlaying() && x!=0){
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playArrahmanSyuri();
                ttujuh.setTextColor(Color.RED);
                GO = 0;
            }else{
                Toast.makeText(getApplication(),"stop",Toast.LENGTH_SHORT).show();
                stop();
                tsatu.setTextColor(Color.BLACK);
                tdua.setTextColor(Color.BLACK);
                ttiga.setTextColor(Color.BLACK);
                ttiga_b.setTextColor(Color.BLACK);
                tempat.setTextColor(Color.BLACK);
                tlima.setTextColor(Color.BLACK);
                tlima_b.setTextColor(Color.BLACK);
                tenam.setTextColor(Color.BLACK);
                ttujuh.setTextColor(Color.BLACK);
                tdelapan.setTextColor(Color.BLACK);
                tsembilan.setTextColor(Color.BLACK);
                tsembilan_b.setTextColor(Color.BLACK);
                tsepuluh.setTextColor(Color.BLACK);
                tsebelas.setTextColor(Color.BLACK);
                tduabelas.setTextColor(Color.BLACK);
                ttigabelas.setTextColor(Color.BLACK);
            }
        }
        // Husaini section, the longest chain. In tausyih mode, GO 3 leads through five more clips
        // up to Husaini F. In surah mode, GO 8 leads to one more clip, Husaini B.
        if(v.getId()==R.id.button_4){
            if(!mp.isPlaying() && x!=1)
            {
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playBayyatiHusainiA();
                tlima.setTextColor(Color.RED);
                GO = 3;
            } else if(!mp.isPlaying() && x!=0){
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playArrahmanHusainiA();
                ttujuh.setTextColor(Color.RED);tdelapan.setTextColor(Color.RED);
                GO = 8;
            }else{
                Toast.makeText(getApplication(),"stop",Toast.LENGTH_SHORT).show();
                stop();
                tsatu.setTextColor(Color.BLACK);
                tdua.setTextColor(Color.BLACK);
                ttiga.setTextColor(Color.BLACK);
                ttiga_b.setTextColor(Color.BLACK);
                tempat.setTextColor(Color.BLACK);
                tlima.setTextColor(Color.BLACK);
                tlima_b.setTextColor(Color.BLACK);
                tenam.setTextColor(Color.BLACK);
                ttujuh.setTextColor(Color.BLACK);
                tdelapan.setTextColor(Color.BLACK);
                tsembilan.setTextColor(Color.BLACK);
                tsembilan_b.setTextColor(Color.BLACK);
                tsepuluh.setTextColor(Color.BLACK);
                tsebelas.setTextColor(Color.BLACK);
                tduabelas.setTextColor(Color.BLACK);
                ttigabelas.setTextColor(Color.BLACK);
            }
        }
        // Jawab section, with one clip in each mode. It lights tsepuluh, and in surah mode
        // tsebelas as well.
        if(v.getId()==R.id.button_5){
            if(!mp.isPlaying() && x!=1)
            {
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playBayyatiJawab();
                tsepuluh.setTextColor(Color.RED);
                GO = 0;
            } else if(!mp.isPlaying() && x!=0){
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playArrahmanJawab();
                tsepuluh.setTextColor(Color.RED);
                tsebelas.setTextColor(Color.RED);
                GO = 0;
            }else{
                Toast.makeText(getApplication(),"stop",Toast.LENGTH_SHORT).show();
                stop();
                tsatu.setTextColor(Color.BLACK);
                tdua.setTextColor(Color.BLACK);
                ttiga.setTextColor(Color.BLACK);
                ttiga_b.setTextColor(Color.BLACK);
                tempat.setTextColor(Color.BLACK);
                tlima.setTextColor(Color.BLACK);
                tlima_b.setTextColor(Color.BLACK);
                tenam.setTextColor(Color.BLACK);
                ttujuh.setTextColor(Color.BLACK);
                tdelapan.setTextColor(Color.BLACK);
                tsembilan.setTextColor(Color.BLACK);
                tsembilan_b.setTextColor(Color.BLACK);
                tsepuluh.setTextColor(Color.BLACK);
                tsebelas.setTextColor(Color.BLACK);
                tduabelas.setTextColor(Color.BLACK);
                ttigabelas.setTextColor(Color.BLACK);
            }
        }
        // Jawabul Jawab section, which has audio only in surah mode. The tausyih branch plays
        // nothing and only shows a toast, and initTausyeh hides this button.
        if(v.getId()==R.id.button_6){
            if(!mp.isPlaying() && x!=1)
            {
                Toast.makeText(getApplication(),"no action",Toast.LENGTH_SHORT).show();
                GO = 0;
            } else if(!mp.isPlaying() && x!=0){
                Toast.makeText(getApplication(),"Play",Toast.LENGTH_SHORT).show();
                playArrahmanJawabulJawabA();
                tduabelas.setTextColor(Color.RED);
                // GO 9 makes the end of this clip play Jawabul Jawab B, which adds ttigabelas to
                // the red lines.
                GO = 9;
            }else{
                Toast.makeText(getApplication(),"stop",Toast.LENGTH_SHORT).show();
                stop();
                tsatu.setTextColor(Color.BLACK);
                tdua.setTextColor(Color.BLACK);
                ttiga.setTextColor(Color.BLACK);
                ttiga_b.setTextColor(Color.BLACK);
                tempat.setTextColor(Color.BLACK);
                tlima.setTextColor(Color.BLACK);
                tlima_b.setTextColor(Color.BLACK);
                tenam.setTextColor(Color.BLACK);
                ttujuh.setTextColor(Color.BLACK);
                tdelapan.setTextColor(Color.BLACK);
                tsembilan.setTextColor(Color.BLACK);
                tsembilan_b.setTextColor(Color.BLACK);
                tsepuluh.setTextColor(Color.BLACK);
                tsebelas.setTextColor(Color.BLACK);
                tduabelas.setTextColor(Color.BLACK);
                ttigabelas.setTextColor(Color.BLACK);
            }
        }
      } else {
         // Shown when a section button is pressed before either mode button.
         Toast.makeText(getApplication(),"Pilih Surah atau Tausyih",Toast.LENGTH_LONG).show();
        }
    }

    /////// Lanjutan bagian berikutnya, dipanggil dari onCompletion sesuai nilai GO ////////
    public void BayatiSuriB(){
        // Second Syuri part, reached from onCompletion with GO 1. ttiga stays red, its _b half
        // turns red too, and GO 2 queues part C.
        playBayyatiSyuriB();
        ttiga.setTextColor(Color.RED);
        ttiga_b.setTextColor(Color.RED);
        GO = 2;
    }

    /**
     * Last Syuri part. ttiga turns black while ttiga_b and tempat stay red; GO 0 lets the end of
     * this clip reset every colour.
     */
    public void BayatiSuriC(){
        playBayyatiSyuriC();
        ttiga.setTextColor(Color.BLACK);
        ttiga_b.setTextColor(Color.RED);
        tempat.setTextColor(Color.RED);
        GO=0;
    }
    /**
     * Husaini B, reached with GO 3. It adds tlima_b and tenam to the red lines and queues C with
     * GO 4.
     */
    public void BayatiHusainB(){
        playBayyatiHusainiB();
        tlima_b.setTextColor(Color.RED);
        tenam.setTextColor(Color.RED);
        GO=4;
    }
    /**
     * Husaini C, reached with GO 4. The highlight moves from tlima, tlima_b and tenam to ttujuh,
     * and GO 5 queues D.
     */
    public void BayatiHusainC(){
        playBayyatiHusainiC();
        tlima.setTextColor(Color.BLACK);
        tlima_b.setTextColor(Color.BLACK);
        tenam.setTextColor(Color.BLACK);
        ttujuh.setTextColor(Color.RED);
        GO=5;
    }
    /**
     * Husaini D, reached with GO 5. The highlight moves from ttujuh to tdelapan, and GO 6 queues
     * E.
     */
    public void BayatiHusainD(){
        playBayyatiHusainiD();
        ttujuh.setTextColor(Color.BLACK);
        tdelapan.setTextColor(Color.RED);
        GO=6;
    }
    /**
     * Husaini E, reached with GO 6. The highlight moves from tdelapan to tsembilan, and GO 7
     * queues F.
     */
    public void BayatiHusainE(){
        playBayyatiHusainiE();
        tdelapan.setTextColor(Color.BLACK);
        tsembilan.setTextColor(Color.RED);
        GO=7;
    }
    /**
     * Final Husaini part. tsembilan and tsembilan_b are both red, and GO 0 lets the end of this
     * clip reset every colour.
     */
    public void BayatiHusainF(){
        playBayyatiHusainiF();
        tsembilan.setTextColor(Color.RED);
        tsembilan_b.setTextColor(Color.RED);
        GO=0;
    }

    /**
     * Second Ar-Rahman Husaini clip, reached with GO 8. The highlight moves from ttujuh and
     * tdelapan to tsembilan, and GO 0 ends the chain.
     */
    public void BayatiRohmanHusainiB() {
        playArrahmanHusainiB();
        ttujuh.setTextColor(Color.BLACK);
        tdelapan.setTextColor(Color.BLACK);
        tsembilan.setTextColor(Color.RED);
        GO = 0;
    }

    /**
     * Second Jawabul Jawab clip, reached with GO 9. tduabelas stays red, ttigabelas joins it, and
     * GO 0 ends the chain.
     */
    public void BayatiRohmanJawabulJawabB() {
        playArrahmanJawabulJawabB();
        tduabelas.setTextColor(Color.RED);
        ttigabelas.setTextColor(Color.RED);
        GO = 0;
    }

    /**
     * Called by the current player when its clip ends on its own, never after stop. Values 1 to 9
     * each start the next clip of their chain, and that clip's method sets GO again, so the chain
     * moves on one clip per completion. Any other value, including 0, ends the chain by turning
     * every line view black. Example: button_3 in tausyih mode sets GO 1; the first completion
     * runs BayatiSuriB, which sets 2; the next runs BayatiSuriC, which sets 0; the last completion
     * resets the colours.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if(GO==1)
        {
            BayatiSuriB();
        } else if(GO==2)
        {
            BayatiSuriC();
        } else if(GO==3)
        {
            BayatiHusainB();
        } else if(GO==4)
        {
            BayatiHusainC();
        } else if(GO==5)
        {
            BayatiHusainD();
        } else if(GO==6)
        {
            BayatiHusainE();
        } else if(GO==7)
        {
            BayatiHusainF();
        }else if(GO==8) {
            BayatiRohmanHusainiB();
        } else if(GO==9)
        {
            BayatiRohmanJawabulJawabB();
        }else{
            // The reset covers all sixteen line views; tduab is left out, as it stays hidden.
            tsatu.setTextColor(Color.BLACK);
            tdua.setTextColor(Color.BLACK);
            ttiga.setTextColor(Color.BLACK);
            ttiga_b.setTextColor(Color.BLACK);
            tempat.setTextColor(Color.BLACK);
            tlima.setTextColor(Color.BLACK);
            tlima_b.setTextColor(Color.BLACK);
            tenam.setTextColor(Color.BLACK);
            ttujuh.setTextColor(Color.BLACK);
            tdelapan.setTextColor(Color.BLACK);
            tsembilan.setTextColor(Color.BLACK);
            tsembilan_b.setTextColor(Color.BLACK);
            tsepuluh.setTextColor(Color.BLACK);
            tsebelas.setTextColor(Color.BLACK);
            tduabelas.setTextColor(Color.BLACK);
            ttigabelas.setTextColor(Color.BLACK);
        }
    }

    /**
     * Back stops the clip before finishing, so the audio ends right away; the player is released
     * in onDestroy.
     */
    @Override
    public void onBackPressed() {
        stop();
        finish();
    }

    /**
     * The player is freed when the screen goes, by Back or by rotation.
     */
    @Override
    protected void onDestroy() {
        // Each load method releases the previous player, so only the last one assigned to mp is
        // left to free here.
        mp.release();
        super.onDestroy();
    }
}
