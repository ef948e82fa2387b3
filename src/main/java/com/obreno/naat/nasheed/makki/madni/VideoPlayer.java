/*
 * Plays one Dailymotion video inside an activity. onCreate reads a reciter name and a list
 * position from the launching intent, maps them through per-reciter arrays of video ids to a
 * single id, and hands that id to the embedded web video view with autoplay on. The view field is
 * set once in onCreate and is then shared by the back-press, pause and resume handlers, which
 * forward those events to it. Any options menu item simply closes the activity.
 */
package com.obreno.naat.nasheed.makki.madni;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.dailymotion.websdk.DMWebVideoView;

/**
 * Lint's NewApi check is silenced for the whole class; the only API-level guard in the class body
 * is the runtime SDK check in onPause and onResume.
 */
@SuppressLint("NewApi")
public class VideoPlayer extends Activity {
	
	/**
	 * Holds the reciter name from the "naatvalue" extra; onCreate uses it to choose which id array
	 * is indexed.
	 */
	String Naat_value;
   
	/**
	 * Bound in onCreate from the layout, so every later callback assumes onCreate has already run
	 * and found this view.
	 */
	private DMWebVideoView mVideoView;

	/**
	 * Builds the ten id arrays on each call, then sets the video id only when the reciter name
	 * matches one of the ten branches; autoplay is set on every path.
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoplayer);
		// The cast holds only if the view with this id in the videoplayer layout is a
		// DMWebVideoView; otherwise a ClassCastException is thrown here.
		mVideoView = (DMWebVideoView)findViewById(R.id.dmWebVideoView);
		
		Intent mIntent = getIntent();
	    // Zero-based index into the chosen reciter's array, falling back to 0 (the first video)
	    // when the extra is absent. For example, posvalue 2 selects the third entry of whichever
	    // array matches.
	    int songvalue = mIntent.getIntExtra("posvalue",0);
	    // The name is compared case-insensitively below, so "noor sultan" and "Noor Sultan" select
	    // the same array; the extra must be present, because equalsIgnoreCase is called on this
	    // value directly.
	    Naat_value = mIntent.getStringExtra("naatvalue");
	    
	    
		
		// Each array holds the Dailymotion video ids for one reciter and is passed entry by entry
		// to setVideoId unchanged; its length bounds the usable posvalue, so indexes 0 to 5 are
		// valid for this six-entry array.
		String tasleem_sabri[] = {"x2vehzx_basa-howa-hai-nabi-ka-dayar-sahebzada-owais-sabri-new-naat-2015-naat-online_music",
				                  "x2wnj4b_tamanna-muddaton-se-hai-sahebzada-owais-sabri-naqeeb-e-pakistan-new-naat-album-2015-naat-online_music",
				                  "x2vmbk8_wah-wah-saly-alaa-sahebzada-owais-sabri-naqeeb-e-pakistan-new-naat-2015-naat-online_music",
				                  "x2xhxzr_mere-nabi-diyan-shanan-by-sahebzada-owais-sabri-naqeeb-e-pakistan-new-naat-album-2015_music",
				                  "x2vs4ks_nabiyon-kay-nabi-sahebzada-owais-sabri-naqeeb-e-pakistan-new-naat-album-2015-naat-online_music",
				                  "x2xqa0y_darbar-e-mustafa-sahebzada-owais-sabri-naqeeb-e-pakistan-new-naat-album-2015_music"};
		
		// This array has only three entries, so posvalue must be 0, 1 or 2 when its branch is
		// taken.
		String junaid_jamshid[] = {"x2pzhpd_naat-mohammad-ka-roza-kareeb-araha-hai-by-junaib-jamshed_school",
				                   "x24xid7_junaid-jamshed-naat-mera-dil-badal-dai-directed-by-sami-uddin_shortfilms",
				                   "x29f7n8_aei-rasool-e-amin-beautiful-naat-by-junaid-jamshed-watch-online-video-dailymotion_music"};

		String haris_qadri[] = {"x2und01_sara-pyar-zamane-da-punjabi-naat-muhammad-haris-qadri-new-naat-2015-naat-online_music",
				                "x2ujaje_yaad-allah-wali-muhammad-haris-qadri-new-naat-album-2015-naat-online_music",
				                "x2uws6n_awain-raldy-ny-looki-full-video-naat-2015-muhammad-haris-qadri-naat-online_music",
				                "x2wqn8u_sarkar-sy-nisbar-hai-muhammad-haris-qadri-new-naat-2015-naat-online_music"};

		String shahid_mehmood[] = {"x20q8vv_itna-kafi-hai-zindagi-ke-liye-qari-shahid-mahmood-most-most-beautiful-naat_shortfilms",
				                   "x1z8nsj_06-qasam-khuda-di-mera-iman-aye-ke-har-zamana-huzoor-da-ay_creation",
				                   "x21vng3_mera-to-sab-kuch-mera-nabi-ha-by-qari-shahid-mehmood-at-mehfil-e-naat-rehmaton-ki-barsat-sargodha-20_shortfilms",
				                   "x1sbcla_sare-parrho-darood-aj-sarkar-a-gae-salam-by-qari-shahid-mehmood-at-mehfil-e-naat-salgirah-ahmad-mujt_shortfilms",
				                   "x2tfye1_kalam-miyan-mohammad-bakhash-new-kalam-by-qari-shahid-mehmood-at-mehfil-e-naat-salgirah-ahmad-mujtab_news",
				                   "x1sbs92_dewane-jo-vi-mangde-ne-punjabi-naat-by-qari-shahid-mehmood-at-mehfil-e-naat-salgirah-ahmad-mujtaba-2_shortfilms",
				                   "x1w4clr_bakhshish-ka-meri-dosto-saman-ho-naat-by-qari-shahid-mehmood-qadri-at-mehfil-e-naat-shab-e-wajdan-20_shortfilms",
				                   "x230984_koi-mansoor-koi-ban-ke-by-qari-shahid-mehmood-qadriat-mehfil-e-naat-shab-e-wajdan-2013-sargodha_shortfilms"};

		String raza_qadri[] = {"x2peiuh_hajio-aao-shahenshah-ka-roza-dekho-awais-raza-qadri-latest-naats-albums_music",
				                "x2b9obd_allah-ho-allah-ho-naat-by-awais-raza-qadri-upload-by-ali-waqas-kashi_music",
				                "x2tp80r_ya-nabi-salam-alaika-ya-rasool-salam-alaika-awais-raza-qadri-latest-naats-albums_music",
				                "x1bz0ci_be-khud-kye-dete-hain-andaaz-e-hijabana-official-hd-very-beautiful-new-video-naat-by-owais-raza-qadr_music",
				                "x2dsw21_ya-mustafa-ata-ho-phir-izn-hazri-ka-by-owais-raza_music",
				                "x1ca0tc_karam-mangta-hoon-ata-maangta-hoon-official-hd-very-beautiful-new-video-naat-by-owais-raza-qadri-mh_music",
				                "x1bo5uc_ho-karam-sarkar-abto-official-hd-full-video-naat-by-owais-raza-qadri-mh-production-videos_music"};

		String ali_qadri[] = {"x2hhm5f_maan-ka-dil-farhan-ali-qadri-naats_music",
				                "x29rkfz_rab-ne-diya-hai-unko-farhan-ali-qadri-naats_music",
				                "x26euys_meri-jaan-ali-farhan-ali-qadri-naats_music",
				                "x7rlf4_ban-ke-saa-el-by-farhan-ali-qadri_people",
				                "xw98d7_pukaro-ya-rasool-allah-farhan-ali-qadri_music",
				                "x1g6axc_main-to-ashiq-hon-nabi-ka-farhan-ali-qadri-qtv-naats_news",
				                "x1hqib5_naseeba-khol-de-mera-main-dekhan-roza-tera-qtv-naat-farhan-ali-qadri-naat_news",
				                "x2gt53j_sohna-a-manmona-ay-amina-tera-lal_music"};

		String qamar_afridi[] = {"x2uknfg_shahbaz-qamar-fareedi-best-naats-new-naat-2015_lifestyle",
				                 "x2wvf99_naat-sarkar-alhaaj-shahbaz-qamar-fareedi-naat_music",
				                 "x2gvbfk_hanjua-nal-ghussal-shabaz-qamar-fridi_news",
				                 "x2gy5eb_haleema-main-tere-muqadran-shabaz-qamar-afridi_music",
				                 "x1bdect_zameen-maili-nahin-hoti-shabaz-qamar-faridi_lifestyle"};

		String shahida_mini[] = {"x212h6j_shahe-madina-naat-sharif-shahida-mini-presented-by-khaliq-chishti_music",
				                 "x212gh5_reham-karo-hamad-e-bari-tala-shahida-mini-presented-by-khaliq-chishti_music",
				                 "x2wg0vu_naat-sharif-aye-bekashon-ke-waali-shahida-mini-full-hd-video-musicworldrecord_music",
				                 "x2wk4xz_naat-sharif-sallu-alaihi-wa-aalehi-shahida-mini-full-hd-video-musicworldrecord_music"};

		String fasih_uddin[] = {"x1jvj60_mein-tou-panjatan-ka-ghulam-hoon-full-hd-latest-naat-by-al-haaj-fasih-uddin-sohervardi_tv",
				                "x1jvf6t_ae-ishq-e-nabi-mere-dil-mein-full-hd-latest-naat-by-al-haaj-fasih-uddin-sohervardi_tv",
				                "x1k27zf_meri-qismat-khuli-mein-madinay-chala-full-hd-latest-naat-by-al-haaj-fasih-uddin-sohervardi_tv",
				                "x1hr050_mujhay-bhi-madinay-bula-mera-maula-karam-ki-tajali-dekha-full-hd-quality-naat-by-al-haaj-fasih-uddin_tv",
				                "x1cpj86_ya-nabi-salam-alaika-full-hd-quality-naat-by-fasih-uddin-sohervardi_tv",
				                "x1cfp2o_jitna-dia-sarkar-ne-mujhko-full-hd-quality-naat-by-fasih-uddin-sohervardi_tv"};

		String noor_sultan[] = {"x24zva6_beautiful-naat-ik-mai-he-nahi-un-per-qurban-zamana-hai-hafiz-noor-sultan-youtube_shortfilms",
				                "x1jn9hc_jholiyaan-muradaan-naal-bhar-sohenya-hafiz-noor-sultan-mehfil-e-wajdan-naats_news",
				                "x27uwfr_sab-se-ola-o-ala-hamara-nabi-by-hafiz-noor-sultan-new-naat-2014_shortfilms",
				                "x27zxt9_allah-humma-sallay-ala-by-hafiz-muhammad-noor-sultan_shortfilms",
				                "x2jzgqj_qaseeda-burda-sharif-with-ala-hazrat-kalam-hafiz-noor-sultan-naats_tv"};

		
	    // Pick the Dailymotion video for the chosen reciter at the chosen position
	 	if(Naat_value.equalsIgnoreCase("Tasleem Ahmed"))
	    {
	    	// The names are tested in order and at most one branch runs. If the name matches none
	    	// of them, no video id is set and the view is left with only autoplay enabled.
	    	mVideoView.setVideoId(tasleem_sabri[songvalue]);
	    }
	    else if(Naat_value.equalsIgnoreCase("Awais Raza Qadri"))
	    {
	    	mVideoView.setVideoId(raza_qadri[songvalue]);
	    }
	    else if(Naat_value.equalsIgnoreCase("Qari Shahid"))
	   	{
	   	    mVideoView.setVideoId(shahid_mehmood[songvalue]);
	   	}
	    else if(Naat_value.equalsIgnoreCase("Muhammad Haris"))
	   	{
	   	    mVideoView.setVideoId(haris_qadri[songvalue]);
	   	}
	    else if(Naat_value.equalsIgnoreCase("Farhan Ali Qadri"))
	   	{
	   	    mVideoView.setVideoId(ali_qadri[songvalue]);
	   	}
	    else if(Naat_value.equalsIgnoreCase("Junaid Jamshed"))
	   	{
	   	    mVideoView.setVideoId(junaid_jamshid[songvalue]);
	   	}
	    else if(Naat_value.equalsIgnoreCase("Shabaz Qamar"))
	   	{
	   	    mVideoView.setVideoId(qamar_afridi[songvalue]);
	   	}
	    else if(Naat_value.equalsIgnoreCase("Shahida Mini"))
	   	{
	   	    mVideoView.setVideoId(shahida_mini[songvalue]);
	   	}
	    else if(Naat_value.equalsIgnoreCase("Fasih Uddin"))
	   	{
	   	    mVideoView.setVideoId(fasih_uddin[songvalue]);
	   	}
	    else if(Naat_value.equalsIgnoreCase("Noor Sultan"))
	   	{
	   	    mVideoView.setVideoId(noor_sultan[songvalue]);
	   	}
	    
	    
		
		// Runs whether or not a branch matched, after any id has been assigned.
		mVideoView.setAutoPlay(true);
	}
	
	/**
	 * Inflates the sample menu resource into the options menu; returning true lets the menu be
	 * shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.sample, menu);
		return true;
	}

	/**
	 * Every item finishes the activity, whatever its id, so the menu acts only as a close control.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;
	}
	
	/**
	 * super.onBackPressed is not called; the view's handleBackPress receives this activity and
	 * decides what back does, so leaving the screen depends on it.
	 */
	@Override
	public void onBackPressed() {         
		mVideoView.handleBackPress(this);		
	}
	
	@Override
	protected void onPause() {       
		super.onPause();
		// The view's pause hook is called only on Honeycomb and later, the same level named in
		// onCreate's TargetApi; on older releases the activity pauses without notifying the view.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {		
			mVideoView.onPause();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Mirrors onPause, so the view is resumed under the same API-level condition it was paused
		// under.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {		
			mVideoView.onResume();	
		}
	}	

}
