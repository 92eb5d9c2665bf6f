package com.rallalin.abetarja;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

/**
 * Screen that lists every letter of the alphabet; tapping one stores its position in the default
 * shared preferences and opens GermaA.
 */
public class Germat extends Activity {
    /**
     * Not used; the handlers below pass the letter only as an integer under the "germa" key.
     */
    public String germa = "";
    /**
     * Player for the background sound started when the screen opens.
     */
    MediaPlayer muzika;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_germat);


        // MediaPlayer.create prepares the raw resource synchronously, so start() can follow at
        // once without waiting for an async prepare callback.
        muzika = MediaPlayer.create(Germat.this, R.raw.shkronjat);
        muzika.start();


        TextView a;
        TextView b;
        TextView c;
        TextView d;
        TextView e;
        TextView f;
        TextView g;
        TextView h;
        TextView i;
        TextView j;
        TextView k;
        TextView l;
        TextView m;
        TextView n;
        TextView o;
        TextView p;
        TextView q;
        TextView r;
        TextView s;
        TextView t;
        TextView u;
        TextView v;
        TextView xh;
        TextView x;
        TextView y;
        TextView z;
        TextView cc;
        TextView gj;
        TextView th;
        TextView nj;
        TextView ee;

        TextView ll;
        TextView rr;
        TextView sh;

        TextView zh;
        TextView dh;

        // Every id looked up here must exist in activity_germat, or the matching setTypeface call
        // below throws a NullPointerException during onCreate.
        a = (TextView) findViewById(R.id.germaa);
        b = (TextView) findViewById(R.id.germab);
        c = (TextView) findViewById(R.id.germac);
        d = (TextView) findViewById(R.id.germad);
        e = (TextView) findViewById(R.id.germae);
        f = (TextView) findViewById(R.id.germaf);
        g = (TextView) findViewById(R.id.germag);
        h = (TextView) findViewById(R.id.germah);
        i = (TextView) findViewById(R.id.germai);
        j = (TextView) findViewById(R.id.germaj);
        k = (TextView) findViewById(R.id.germak);
        l = (TextView) findViewById(R.id.germal);
        m = (TextView) findViewById(R.id.germam);
        n = (TextView) findViewById(R.id.german);
        o = (TextView) findViewById(R.id.germao);
        p = (TextView) findViewById(R.id.germap);
        q = (TextView) findViewById(R.id.germaq);
        r = (TextView) findViewById(R.id.germar);
        s = (TextView) findViewById(R.id.germas);
        t = (TextView) findViewById(R.id.germat);
        u = (TextView) findViewById(R.id.germau);
        v = (TextView) findViewById(R.id.germav);
        // The views are not assigned in the order they were declared; each variable is paired with
        // its own id by name.
        zh = (TextView) findViewById(R.id.germazh);
        x = (TextView) findViewById(R.id.germax);
        y = (TextView) findViewById(R.id.germay);
        z = (TextView) findViewById(R.id.germaz);
        cc = (TextView) findViewById(R.id.germacc);
        gj = (TextView) findViewById(R.id.germagj);
        th = (TextView) findViewById(R.id.germath);
        nj = (TextView) findViewById(R.id.germanj);
        ee = (TextView) findViewById(R.id.germaee);

        ll = (TextView) findViewById(R.id.germall);
        rr = (TextView) findViewById(R.id.germarr);
        sh = (TextView) findViewById(R.id.germash);

        xh = (TextView) findViewById(R.id.germaxh);
        dh = (TextView) findViewById(R.id.germadh);

        // Ngarkojme tipin e shkronjave nga direktoria e aseteve.
        Typeface fonti = Typeface.createFromAsset(getAssets(), "shkumsi.ttf");

        // Every letter view is given the same asset font, so a letter added to the layout also
        // needs a lookup and a setTypeface line here to match the others.
        a.setTypeface(fonti);
        b.setTypeface(fonti);
        c.setTypeface(fonti);
        d.setTypeface(fonti);
        e.setTypeface(fonti);
        f.setTypeface(fonti);
        g.setTypeface(fonti);
        h.setTypeface(fonti);
        i.setTypeface(fonti);
        j.setTypeface(fonti);
        k.setTypeface(fonti);
        l.setTypeface(fonti);
        m.setTypeface(fonti);
        n.setTypeface(fonti);
        o.setTypeface(fonti);
        p.setTypeface(fonti);
        q.setTypeface(fonti);
        r.setTypeface(fonti);
        s.setTypeface(fonti);
        t.setTypeface(fonti);
        u.setTypeface(fonti);
        v.setTypeface(fonti);
        zh.setTypeface(fonti);
        x.setTypeface(fonti);
        y.setTypeface(fonti);
        z.setTypeface(fonti);
        cc.setTypeface(fonti);
        gj.setTypeface(fonti);
        th.setTypeface(fonti);
        nj.setTypeface(fonti);
        ee.setTypeface(fonti);

        ll.setTypeface(fonti);
        rr.setTypeface(fonti);
        sh.setTypeface(fonti);

        xh.setTypeface(fonti);
        dh.setTypeface(fonti);


    }

    @Override
    protected void onDestroy() {
        muzika.release();
        super.onDestroy();
    }

    /**
     * Each handler below is public, returns void and takes a single View, which is the signature a
     * layout onClick attribute needs in order to find it by name; renaming a handler means
     * renaming it in the layout too.
     */
    public void a(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The "germa" key holds an integer from 0 to 35, one value per handler, following the
        // alphabetical order of the handler names: a is 0, c is 2, cc is 3, dh is 5, zh is 35.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 0);
        // commit() writes synchronously, so the new value is already stored before the next screen
        // is started; with apply() the write would finish in the background instead.
        editor.commit();

        // Every letter opens the same screen, so the stored index is the only thing that tells one
        // letter from another.
        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void b(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 1);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void c(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 2);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * Index 3 sits between c (2) and d (4), so inserting a letter here would shift every later
     * index by one.
     */
    public void cc(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 3);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void d(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 4);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * dh takes 5 because it sorts directly after d (4) and before e (6).
     */
    public void dh(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 5);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void e(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 6);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * ee takes 7, placed after e (6) and before f (8).
     */
    public void ee(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 7);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void f(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 8);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void g(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 9);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * gj takes 10, after g (9) and before h (11).
     */
    public void gj(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 10);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void h(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 11);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void i(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 12);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void j(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 13);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void k(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 14);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void l(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 15);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * ll takes 16, after l (15) and before m (17).
     */
    public void ll(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 16);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void m(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 17);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void n(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 18);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * nj takes 19, after n (18) and before o (20).
     */
    public void nj(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 19);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void o(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 20);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void p(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 21);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void q(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 22);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void r(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 23);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * rr takes 24, after r (23) and before s (25).
     */
    public void rr(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 24);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void s(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 25);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * sh takes 26, after s (25) and before t (27).
     */
    public void sh(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 26);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void t(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 27);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * th takes 28, after t (27) and before u (29).
     */
    public void th(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 28);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void u(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 29);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void v(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 30);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void x(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 31);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * xh takes 32, after x (31) and before y (33).
     */
    public void xh(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 32);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void y(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 33);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    public void z(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 34);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }

    /**
     * zh takes 35, the highest index, because it sorts last after z (34).
     */
    public void zh(View view) {
        // Ruajme indeksin e germes se zgjedhur dhe hapim ekranin GermaA.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("germa", 35);
        editor.commit();

        Intent ii = new Intent(Germat.this, GermaA.class);
        startActivity(ii);


    }
}
