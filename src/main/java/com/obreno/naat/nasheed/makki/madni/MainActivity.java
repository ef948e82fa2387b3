/*
 * Lists the titles for one reciter, chosen by the string "posvalue" extra, and opens VideoPlayer
 * with the tapped row's index and that same name. The name picks one title array and one image
 * array, which go together to CustomAdapter. A tap on the image view slides a right-hand menu in
 * or out; its four radio buttons set the screen background and store the choice as "1" to "4"
 * under "wall" in the "wallpaper" preferences, which onCreate reads back on every launch. A banner
 * ad loads as the screen is created.
 */
package com.obreno.naat.nasheed.makki.madni;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	/**
	 * Tracks whether the right-hand menu is showing; starting false means the first tap on the
	 * image view opens it, and each later tap flips it.
	 */
	Boolean menuOpen = false;

	String naatvalue;
	LinearLayout linealayout;
	RelativeLayout rightMenu, layout;
	ListView listview;
	ImageView imageview;
	SharedPreferences sharedpreferences;
	SharedPreferences.Editor editor;

	RadioButton bg1, bg2, bg3, bg4;
	PublisherInterstitialAd interstitialAd;

	/**
	 * One title array per reciter; a row's index in the chosen array is the position sent to
	 * VideoPlayer, so reordering titles changes what each row opens.
	 */
	String[] tasleem_sabri = { "Basa-howa-hai-Nabi-ka-dayar",
			"Tamanna-muddaton-se-hai", "Saly-alaa-Nabiyena",
			"Mere-Nabi-diyan-shanan", "Nabiyon-kay-nabi",
			"Darbar-e-Mustafa-men" };
	String[] junaid_jamshid = { "Mohammad-ka-Roza-kareeb-araha-hai",
			"Mera-dil-badal-dai", "Aei-Rasool-e-Amin" };
	String[] haris_qadri = { "Sara-pyar-zamane-da", "Yaad-Allah-wali",
			"Awain-raldy-ny-looki", "Sarkar-sy-nisbar-hai" };
	String[] shahid_mehmood = { "Itna-kafi-hai-zindagi-ke-liye",
			"Qasam-khuda-di", "Mera-to-sab-kuch-mera-nabi",
			"Sare-parrho-darood-aj-sarkar", "Kalam-Miyan-Mohammad-Bakhash",
			"Dewane-jo-vi-mangde-ne", "Bakhshish-ka-meri-dosto",
			"Koi-mansoor-koi-ban-ke" };
	String[] raza_qadri = { "Hajio-aao-Shahenshah-ka-roza-dekho",
			"Allah-ho-Allah-ho", "Ya-Nabi-Salam-Alaika",
			"Be-khud-kye-dete-hain-andaaz-e-hijabana", "Ya-Mustafa-ata-ho",
			"Karam-mangta-hoon", "Ho-karam-Sarkar-abto" };
	String[] ali_qadri = { "Maan-ka-dil", "Rab-ne-diya-hai-unko",
			"Meri-jaan-Ali", "Ban-ke-saa-el", "Pukaro-Ya-Rasool-Allah",
			"Main-to-ashiq-hon-Nabi-ka", "Naseeba-khol-de-mera",
			"Sohna-a-manmona-ay-Amina-tera-Lal" };
	String[] qamar_afridi = { "Naat-e-Sarkar-ki-prhta-hon",
			"Naat-e-Sarkar", "Hanjua-nal-ghussal-devan",
			"Haleema-main-tere-muqadran", "Zameen-maili-nahin-hoti" };
	String[] shahida_mini = { "Shahe-Madina-naat",
			"Reham-karo-Hamad-e-Bari-Tala", "Aye-bekashon-ke-waali",
			"Sallu-Alaihi-Wa-Aalehi" };
	String[] fasih_uddin = { "Mein-tou-Panjatan-ka-ghulam",
			"Ae-ishq-e-Nabi-mere-dil-mein",
			"Meri-qismat-khuli-mein-Madinay-chala",
			"Mujhay-bhi-Madinay-bula-mera-Maula", "Ya-Nabi-Salam-Alaika",
			"Jitna-dia-Sarkar-ne-mujhko" };

	String[] noor_sultan = { "Ik-mai-he-nahi-Un-per-qurban-zamana-hai",
			"Jholiyaan-muradaan-naal-bhar-Sohenya",
			"Sab-se-ola-o-ala-hamara-Nabi", "Allah-humma-sallay-ala",
			"Qaseeda-Burda-Sharif" };

	/**
	 * Image arrays passed to CustomAdapter alongside the title arrays; each repeats one drawable,
	 * so every row of a reciter shows the same picture.
	 */
	int[] tasleem_sabri_images = { R.drawable.tasleem_sabri,
			R.drawable.tasleem_sabri, R.drawable.tasleem_sabri,
			R.drawable.tasleem_sabri, R.drawable.tasleem_sabri,
			R.drawable.tasleem_sabri, R.drawable.tasleem_sabri,
			R.drawable.tasleem_sabri, R.drawable.tasleem_sabri,
			R.drawable.tasleem_sabri, };

	int[] junaid_jamshid_images = { R.drawable.junaid, R.drawable.junaid,
			R.drawable.junaid, R.drawable.junaid, R.drawable.junaid,
			R.drawable.junaid, R.drawable.junaid, R.drawable.junaid,
			R.drawable.junaid, R.drawable.junaid, };

	int[] haris_qadri_images = { R.drawable.haris, R.drawable.haris,
			R.drawable.haris, R.drawable.haris, R.drawable.haris,
			R.drawable.haris, R.drawable.haris, R.drawable.haris,
			R.drawable.haris, R.drawable.haris, };

	int[] shahid_mehmood_images = { R.drawable.shahid, R.drawable.shahid,
			R.drawable.shahid, R.drawable.shahid, R.drawable.shahid,
			R.drawable.shahid, R.drawable.shahid, R.drawable.shahid,
			R.drawable.shahid, R.drawable.shahid, };

	int[] raza_qadri_images = { R.drawable.awais, R.drawable.awais,
			R.drawable.awais, R.drawable.awais, R.drawable.awais,
			R.drawable.awais, R.drawable.awais, R.drawable.awais,
			R.drawable.awais, R.drawable.awais, };

	int[] ali_qadri_images = { R.drawable.farhan, R.drawable.farhan,
			R.drawable.farhan, R.drawable.farhan, R.drawable.farhan,
			R.drawable.farhan, R.drawable.farhan, R.drawable.farhan,
			R.drawable.farhan, R.drawable.farhan, };

	int[] qamar_afridi_images = { R.drawable.shabaz, R.drawable.shabaz,
			R.drawable.shabaz, R.drawable.shabaz, R.drawable.shabaz,
			R.drawable.shabaz, R.drawable.shabaz, R.drawable.shabaz,
			R.drawable.shabaz, R.drawable.shabaz, };

	int[] shahida_mini_images = { R.drawable.shahida, R.drawable.shahida,
			R.drawable.shahida, R.drawable.shahida, R.drawable.shahida,
			R.drawable.shahida, R.drawable.shahida, R.drawable.shahida,
			R.drawable.shahida, R.drawable.shahida, };

	int[] fasih_uddin_images = { R.drawable.fasih, R.drawable.fasih,
			R.drawable.fasih, R.drawable.fasih, R.drawable.fasih,
			R.drawable.fasih, R.drawable.fasih, R.drawable.fasih,
			R.drawable.fasih, R.drawable.fasih, };

	int[] noor_sultan_images = { R.drawable.noor, R.drawable.noor,
			R.drawable.noor, R.drawable.noor, R.drawable.noor,
			R.drawable.noor, R.drawable.noor, R.drawable.noor,
			R.drawable.noor, R.drawable.noor, };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Both the no-title feature and the fullscreen flag are set before setContentView, since a
		// window feature must be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		BannerAdmob();

		// Private preferences shared by onCreate, which reads the background choice, and onClick,
		// which writes it.
		sharedpreferences = getSharedPreferences("wallpaper",
				Context.MODE_PRIVATE);

		Intent mIntent = getIntent();
		// The launching intent must carry a string "posvalue" extra; it is dereferenced with no
		// check, and its value stays in naatvalue for onItemClick.
		naatvalue = mIntent.getExtras().getString("posvalue");

		rightMenu = (RelativeLayout) findViewById(R.id.RightMenuOptions);
		layout = (RelativeLayout) findViewById(R.id.layout);

		listview = (ListView) findViewById(R.id.listView);

		bg1 = (RadioButton) findViewById(R.id.back1);
		bg2 = (RadioButton) findViewById(R.id.back2);
		bg3 = (RadioButton) findViewById(R.id.back3);
		bg4 = (RadioButton) findViewById(R.id.back4);

		bg1.setOnClickListener(this);
		bg2.setOnClickListener(this);
		bg3.setOnClickListener(this);
		bg4.setOnClickListener(this);

		imageview = (ImageView) findViewById(R.id.imageView);

		imageview.setOnClickListener(this);

		listview.setOnItemClickListener(this);

		// Matching ignores case and stops at the first equal name, e.g. the third name compared
		// selects an array of eight titles, and tapping its third row later sends position 2. A
		// name equal to none of the ten leaves the list without an adapter, so it shows nothing.
		if (naatvalue.equalsIgnoreCase("Tasleem Ahmed")) {

			listview.setAdapter(new CustomAdapter(this, tasleem_sabri,
					tasleem_sabri_images));

		}

		else if (naatvalue.equalsIgnoreCase("Awais Raza Qadri")) {
			listview.setAdapter(new CustomAdapter(this, raza_qadri,
					raza_qadri_images));
		}

		else if (naatvalue.equalsIgnoreCase("Qari Shahid")) {
			listview.setAdapter(new CustomAdapter(this, shahid_mehmood,
					shahid_mehmood_images));
		}

		else if (naatvalue.equalsIgnoreCase("Muhammad Haris")) {
			listview.setAdapter(new CustomAdapter(this, haris_qadri,
					haris_qadri_images));
		}

		else if (naatvalue.equalsIgnoreCase("Farhan Ali Qadri")) {
			listview.setAdapter(new CustomAdapter(this, ali_qadri,
					ali_qadri_images));
		}

		else if (naatvalue.equalsIgnoreCase("Junaid Jamshed")) {
			listview.setAdapter(new CustomAdapter(this, junaid_jamshid,
					junaid_jamshid_images));
		}

		else if (naatvalue.equalsIgnoreCase("Shabaz Qamar")) {
			listview.setAdapter(new CustomAdapter(this, qamar_afridi,
					qamar_afridi_images));
		}

		else if (naatvalue.equalsIgnoreCase("Shahida Mini")) {
			listview.setAdapter(new CustomAdapter(this, shahida_mini,
					shahida_mini_images));
		}

		else if (naatvalue.equalsIgnoreCase("Fasih Uddin")) {
			listview.setAdapter(new CustomAdapter(this, fasih_uddin,
					fasih_uddin_images));
		}

		else if (naatvalue.equalsIgnoreCase("Noor Sultan")) {
			listview.setAdapter(new CustomAdapter(this, noor_sultan,
					noor_sultan_images));
		}

		// Restore the saved background choice
		String value = sharedpreferences.getString("wall", "1");

		// Separate ifs rather than else-if: at most one can match, and a stored value outside "1"
		// to "4" leaves the layout's own background in place.
		if (value.equals("1")) {
			layout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg1));
		}

		if (value.equals("2")) {
			layout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg2));
		}

		if (value.equals("3")) {
			layout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg3));
		}

		if (value.equals("4")) {
			layout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg4));
		}

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent i = new Intent(this, VideoPlayer.class);
		// Sends the row index within the chosen reciter's array together with the reciter name, so
		// the receiver needs both to know which title was tapped.
		i.putExtra("posvalue", position);
		i.putExtra("naatvalue", naatvalue);
		startActivity(i);

	}

	@SuppressLint("InflateParams")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.imageView:

			// Toggle the right-hand menu
			if (!menuOpen) {

				Animation slideIn = AnimationUtils.loadAnimation(this,
						R.anim.right_animation_in);

				// Made visible before the slide-in starts, and brought to the front so it draws
				// over the list and other siblings in the layout.
				rightMenu.setVisibility(View.VISIBLE);

				rightMenu.startAnimation(slideIn);
				rightMenu.bringToFront();

				menuOpen = true;

			} else {

				Animation slideOut = AnimationUtils.loadAnimation(this,
						R.anim.right_animation_out);

				rightMenu.setVisibility(View.GONE);

				rightMenu.startAnimation(slideOut);
				menuOpen = false;

			}

			break;

		// Each background button applies its drawable at once and saves its number under "wall",
		// using the same "1" to "4" codes that onCreate reads back.
		case R.id.back1:
			layout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg1));
			// commit writes synchronously, so the choice is already stored when this screen is
			// next created.
			editor = sharedpreferences.edit();
			editor.putString("wall", "1");
			editor.commit();
			break;

		case R.id.back2:
			layout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg2));
			editor = sharedpreferences.edit();
			editor.putString("wall", "2");
			editor.commit();

			break;

		case R.id.back3:
			layout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg3));
			editor = sharedpreferences.edit();
			editor.putString("wall", "3");
			editor.commit();

			break;

		case R.id.back4:
			layout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg4));
			editor = sharedpreferences.edit();
			editor.putString("wall", "4");
			editor.commit();

			break;

		default:
			break;
		}

	}

	/**
	 * Relies on the layout already being inflated, since it looks up the banner view by id;
	 * onCreate calls it only after setContentView.
	 */
	public void BannerAdmob() {

		AdView mAdView = (AdView) findViewById(R.id.adVm);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

}
