/*
 * Acts as the app's home menu. On creation it binds the tile views, labels the quiz tiles, and
 * wires each tile to a study page, a set list or another screen. It also schedules notifications
 * and enables the boot receiver. On every resume it picks premium mode (no ads, no buy tile) or
 * basic mode (a banner ad) through the static mIsPremium flag and ActivateKey, refreshes the coin
 * label, and offers to resume an exam recorded in the private file RESUMEEXAM. Set-list tiles
 * build one shared Intent in setIntent by calling getNewIntent, then packIntent, then startIntent,
 * in that order.
 */
package com.soltevel.postal_entrance;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Options extends Activity {
	private ImageView	bLogo;
	private LinearLayout lFAQ;
	private LinearLayout lDaily;
	private LinearLayout lQuiz1;
	private LinearLayout lQuiz2;
	private LinearLayout lQuiz3;
	private LinearLayout lQuiz4;
	private LinearLayout lQuiz5;
	private LinearLayout lQuiz6;
	private LinearLayout lQuiz7;
	private LinearLayout lQuiz8;
	private LinearLayout lQuiz9;
	private	LinearLayout lRow1;
	private	LinearLayout lRow2;
	private	LinearLayout lRow3;
	private TextView tQuiz1;
	private TextView tQuiz2;
	private TextView tQuiz3;
	private TextView tQuiz4;
	private TextView tQuiz5;
	private TextView tQuiz6;
	private TextView tQuiz7;
	private TextView tQuiz8;
	private TextView tQuiz9;
	private ImageView iQuiz1;
	private ImageView iQuiz2;
	private ImageView iQuiz3;
	private ImageView iQuiz4;
	private ImageView iQuiz5;
	private ImageView iQuiz6;
	private ImageView iQuiz7;
	private ImageView iQuiz8;
	private ImageView iQuiz9;
	private TextView  tCoins;
	private LinearLayout lFav;
	private LinearLayout lReports;
	private LinearLayout lShare;
	private LinearLayout lRateUs;
	private LinearLayout lMoreApps;
	private LinearLayout lBuy;
	private PendingIntent pendingIntent;
	private LinearLayout	lAdv;
	/**
	 * Static, so one flag serves every instance for the life of the process. Once it is true it is
	 * never cleared, because checkForPremiumUI calls configurePremium whenever it is already set.
	 */
	public static boolean mIsPremium=false;
	/**
	 * Set to true in onCreate when the test_mode string resource equals DEBUG. Nothing in this
	 * class sets it back to false.
	 */
	public static boolean test_mode=false;
	/**
	 * Shared by getNewIntent, packIntent and startIntent, so a tile listener must run all three in
	 * sequence on the same instance.
	 */
	Intent setIntent;

	/**
	 * Stays null until configureBasic runs, which never happens in premium mode; the lifecycle
	 * hooks check for null before touching it.
	 */
	AdView adView=null;
	AdRequest adRequest;

	/**
	 * The quiz fields are filled by checkOngoingExam from the resume file and read later by the
	 * Resume button listener, after checkOngoingExam has returned.
	 */
	private String quizTitle = "";
	private String quizAnsFile = "";
	private String quizQuesFile = "";
	private String quizMode = "";
	private String quizTimeSpent = "";

	/**
	 * Counts taps on the logo; the hidden test screen opens on the sixth tap.
	 */
	private int logoClickCount=0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options);

		Billing.getPurchaseDetails(this);
		tCoins 	= (TextView) findViewById(R.id.tCoins);
		lFAQ		= (LinearLayout) findViewById(R.id.lFAQ);
		lDaily   = (LinearLayout) findViewById(R.id.lDaily);
		lQuiz1 	= (LinearLayout) findViewById(R.id.lQuiz1);
		lQuiz2 	= (LinearLayout) findViewById(R.id.lQuiz2);
		lQuiz3 	= (LinearLayout) findViewById(R.id.lQuiz3);
		lQuiz4 	= (LinearLayout) findViewById(R.id.lQuiz4);
		lQuiz5 	= (LinearLayout) findViewById(R.id.lQuiz5);
		lQuiz6 	= (LinearLayout) findViewById(R.id.lQuiz6);
		lQuiz7 	= (LinearLayout) findViewById(R.id.lQuiz7);
		lQuiz8 	= (LinearLayout) findViewById(R.id.lQuiz8);
		lQuiz9 	= (LinearLayout) findViewById(R.id.lQuiz9);
		lRow1   = (LinearLayout) findViewById(R.id.lAppRow1);
		lRow2   = (LinearLayout) findViewById(R.id.lAppRow2);
		lRow3   = (LinearLayout) findViewById(R.id.lAppRow3);

		tQuiz1 	= (TextView) findViewById(R.id.tQuiz1);
		tQuiz2 	= (TextView) findViewById(R.id.tQuiz2);
		tQuiz3		= (TextView) findViewById(R.id.tQuiz3);
		tQuiz4	= (TextView) findViewById(R.id.tQuiz4);
		tQuiz5	= (TextView) findViewById(R.id.tQuiz5);
		tQuiz6 	= (TextView) findViewById(R.id.tQuiz6);
		tQuiz7 	= (TextView) findViewById(R.id.tQuiz7);
		tQuiz8 	= (TextView) findViewById(R.id.tQuiz8);
		tQuiz9 	= (TextView) findViewById(R.id.tQuiz9);

		iQuiz1 	= (ImageView) findViewById(R.id.bQuiz1);
		iQuiz2 	= (ImageView) findViewById(R.id.bQuiz2);
		iQuiz3	= (ImageView) findViewById(R.id.bQuiz3);
		iQuiz4 	= (ImageView) findViewById(R.id.bQuiz4);
		iQuiz5 	= (ImageView) findViewById(R.id.bQuiz5);
		iQuiz6    = (ImageView) findViewById(R.id.bQuiz6);
		iQuiz7    = (ImageView) findViewById(R.id.bQuiz7);
		iQuiz8 	= (ImageView) findViewById(R.id.bQuiz8);
		iQuiz9 	= (ImageView) findViewById(R.id.bQuiz9);

		// Must follow the lookups above, because initUI_Widgets dereferences the row, tile, label
		// and icon fields; calling it earlier would throw a NullPointerException.
		initUI_Widgets();

		lFav		= (LinearLayout) findViewById(R.id.lFavs);
		lReports	= (LinearLayout) findViewById(R.id.lReports);
		lShare	= (LinearLayout) findViewById(R.id.lShare);
		lRateUs	= (LinearLayout) findViewById(R.id.lRate);
		lMoreApps = (LinearLayout) findViewById(R.id.lMoreApps);
		lBuy      = (LinearLayout) findViewById(R.id.lBuy);
		lAdv      = (LinearLayout) findViewById(R.id.ll_advertising);

		bLogo     = (ImageView) findViewById(R.id.bLogo);

		if(Utils.stringCompare(getResources().getString(R.string.test_mode),"DEBUG")) {
			test_mode = true;
		}

		bLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				logoClickCount++;
				// The check is greater than 5, so taps one to five only count up and the sixth tap
				// opens XpressTest. Resetting the counter first means the next six taps are needed
				// again.
				if (logoClickCount>5){
					logoClickCount=0;
					Intent i = new Intent(Options.this, XpressTest.class);
					startActivity(i);
				}
			}
		});

		lFAQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(Options.this, StudyPage.class);
				i.putExtra("ResourceID", "ebook_faq");
				i.putExtra("Title", "App: Frequently asked questions");
				startActivity(i);
			}
		});

		tCoins.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(Options.this, Coins.class);
				startActivity(i);
			}
		});

		lMoreApps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(Options.this, ListApps.class);
				startActivity(i);
			}
		});
		lDaily.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				RandomQuiz.showDailyQuiz(Options.this,false);
			}
		});

		lRateUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				feedbackReview();
			}
		});

		lShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				shareApp();
			}
		});

		lReports.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(Options.this, ReportList.class);
				startActivity(i);
			}
		});

		lBuy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(Options.this, Billing.class);
				startActivity(i);
			}
		});

		lFav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(Options.this, FavoriteList.class);
				startActivity(i);
			}
		});

		// When the launch Intent carries a "code" extra, all of its extras are forwarded unchanged
		// to the Notifications screen, which opens on top of this menu.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String notificationCode = extras.getString("code");
			if (notificationCode != null) {
				Intent intent = new Intent(this, Notifications.class);
				intent.putExtras(extras);
				startActivity(intent);
			}
		}

		// A RuntimeException from scheduling is logged and swallowed, so the menu still opens.
		try{
			Notifications.scheduleNotification(getApplicationContext());
		}catch (RuntimeException e){
			Log.e(LOG_TAG,"scheduleNotification: Not possible, throwing exception");
		}

		// Enables the boot receiver on every creation; DONT_KILL_APP keeps the running process
		// alive while the component state changes.
		ComponentName receiver = new ComponentName(this, BootReceiver.class);
		PackageManager pm = this.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);

		TextView promo_text =(TextView)findViewById(R.id.tMarqueeText);
		promo_text.setText(getResources().getString(R.string.marquee_promo));
		promo_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		promo_text.setSingleLine(true);
		promo_text.setMarqueeRepeatLimit(5);
		// A TextView marquee scrolls only while the view is selected; the text repeats at most
		// five times.
		promo_text.setSelected(true);


	}

	private void configurePremium()
	{
		// Hides both the advertising area and the buy tile. This is the only place that sets
		// mIsPremium to true.
		mIsPremium = true;
		lAdv.setVisibility(View.GONE);
		lBuy.setVisibility(View.GONE);
	}

	private void configureBasic() {
		mIsPremium = false;
		// Runs on every resume while the user is not premium, so each resume initializes the ads
		// SDK again and loads a new banner.
		MobileAds.initialize(this.getApplicationContext());
		List<String> testDeviceIds = new ArrayList<>();
		// Ad requests from the listed device IDs, one fixed and one taken from a string resource,
		// are served as test ads.
		testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
		testDeviceIds.add(getResources().getString(R.string.test_device));
		RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		adView = (AdView) this.findViewById(R.id.adView);
		adRequest = new AdRequest.Builder()
                .build();
		adView.loadAd(adRequest);
	}

	@Override
	public void onDestroy() {
		// adView is null in premium mode, so the destroy call is skipped there.
		if ( adView != null ) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pauses the banner before the activity pauses; onResume resumes it after super.onResume.
		if ( adView != null ) {
			adView.pause();
		}
		super.onPause();
	}

	private void checkCoinUpgrade(){

		String coins = Coins.readCoins(getApplicationContext());
		// When the stored coin value equals Coins.COIN_UPGRADE the label is hidden; otherwise the
		// raw stored string is shown as the label text.
		if ( coins.equals(Coins.COIN_UPGRADE)){
			tCoins.setVisibility(View.GONE);
		}else{
			tCoins.setText(coins);
		}
	}

	private void checkForPremiumUI(){
		// A premium flag already set in this process wins. Otherwise ActivateKey.checkPremiumFile
		// decides, and a true result moves the app into premium mode for the rest of the process.
		if ( ! mIsPremium ) {
			if ( !ActivateKey.checkPremiumFile(this)) {
				configureBasic();
			} else {
				configurePremium();
			}
		}else {
			configurePremium();
		}
	}

	@Override
	public void onResume() {
		// The premium check must come before checkOngoingExam, which reads mIsPremium to decide
		// whether a network connection is required.
		checkForPremiumUI();
		checkCoinUpgrade();
		checkOngoingExam();
		super.onResume();
		if ( adView != null ) {
			adView.resume();
		}
		ImageView iDaily = (ImageView) findViewById(R.id.bDaily);
		// Shows the "new" daily-quiz icon when RandomQuiz reports that a new quiz is due, and the
		// plain icon otherwise.
		if (RandomQuiz.newQuizNeeded(this)) iDaily.setBackgroundResource(R.drawable.logo_parnew);
		else iDaily.setBackgroundResource(R.drawable.logo_par);

	}
	public void checkOngoingExam(){

		String fileString = readLocalFile("RESUMEEXAM");
		// readLocalFile returns null when the file does not exist. It returns an empty string
		// after a read error, and that splits into one element, so the length check below rejects
		// it.
		if (fileString==null) return;
		String[] nvPairs = fileString.split("\n");
		if(nvPairs.length<8){
			return;
		}
		quizTitle= nvPairs[0].trim();
		quizQuesFile= nvPairs[1].trim();
		quizAnsFile= nvPairs[2].trim();
		quizMode = nvPairs[6].trim();
		quizTimeSpent = nvPairs[7].trim();


		// Basic users without a network connection get the internet message and no resume dialog;
		// premium users skip the check.
		if (!mIsPremium && !Utils.isNetwork(getApplicationContext()))
		{
			Utils.showMsgInternet(this,2);
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Both exam modes get the quiz title; any other mode value is treated as an answer review.
		if ( Utils.stringCompare(quizMode,"MODE_EXAM") ||
				Utils.stringCompare(quizMode,"MODE_PRACTICE_EXAM"))
			builder.setTitle("Resume your previous Quiz/Exam ?");
		else
			builder.setTitle("Resume your previous answer review ?");
		// Not cancelable, so the user has to choose Resume or Cancel.
		builder.setMessage(quizTitle)
				.setCancelable(false)
				.setPositiveButton("Resume",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id)
					{
						Intent	qIntent = new Intent(Options.this, ExamPage.class);

						qIntent.putExtra("Title", quizTitle);
						qIntent.putExtra("ResourceID",quizQuesFile);

						qIntent.putExtra("TimeSpent",quizTimeSpent);

						// MODE_EXAM gets AnswerID, MODE_PRACTICE_EXAM AnswerID and Mode, and any
						// other mode only Review.
						if ( Utils.stringCompare(quizMode, "MODE_EXAM") ){
							qIntent.putExtra("AnswerID", quizAnsFile);

						}
						else if ( Utils.stringCompare(quizMode, "MODE_PRACTICE_EXAM") ){
							qIntent.putExtra("AnswerID",quizAnsFile);
							qIntent.putExtra("Mode","Practice");
						}else{
							qIntent.putExtra("Review", quizAnsFile);
						}
						startActivity(qIntent);
						// Resume leaves RESUMEEXAM in place; only Cancel deletes it.
						dialog.cancel();
					}
				})
				.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

						// Deleting the record stops the prompt from appearing on later resumes.
						// The result of delete is ignored.
						File file = new File(getFilesDir(), "RESUMEEXAM");
						Log.v(LOG_TAG, "readExamInfo: Old file deleted");
						file.delete();
					}
				});
		AlertDialog alert = builder.create();
		if (alert != null) alert.show();
	}
	public static String LOG_TAG="Options";
	/**
	 * Rebuilds the file with a newline after each line, so a file holding "A" and "B" returns
	 * "A\nB\n". String.split drops the trailing empty string, so the caller sees two elements.
	 */
	private String readLocalFile(String fileName){
		if (!getBaseContext().getFileStreamPath(fileName).exists()) return null;
		// try-with-resources closes the reader on both the normal path and the exception path.
		try (BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(fileName)))) {
			StringBuffer  data = new StringBuffer();
			String str = "";
			while((str = inputReader.readLine()) != null)
			{

				data.append(str + "\n" );
			}
			return data.toString();
		}catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}
	private void feedbackReview()
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Encourage our developer team !");
		builder.setMessage("Encourage us by rating five stars in Google Play")
				 .setPositiveButton("Yes, rate 5 stars", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               // Go to Google play
							 String appName = getResources().getString(R.string.applink);
								try {
									 // Tries the Play Store app's market URI first; when no
									 // activity can handle it, ActivityNotFoundException falls
									 // back to the web store page for the same package id.
									 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
											 "market://details?id=" + appName)));
								} catch (ActivityNotFoundException anfe) {

										startActivity(new Intent(Intent.ACTION_VIEW,
												 Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
								}
           }
       })
				 .setNegativeButton("Not now, later", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               // User cancelled the dialog
           }
       });
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void shareApp()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Spread the goodness !");
		builder.setMessage("Inform your friends about this app ..")
			.setCancelable(false)
				 .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               // Builds a plain-text share containing the app name and store link, and shows the
               // system chooser so the user picks the target app.
               Intent sharingIntent = new Intent(Intent.ACTION_SEND);
               sharingIntent.setType("text/plain");
               sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                	 getResources().getString(R.string.app_name) +"  from Example Learning");
               sharingIntent.putExtra(Intent.EXTRA_TEXT, "I have come across this "+
							 	getResources().getString(R.string.app_name) +" app and it is good. Try it out "+
               	"https://play.google.com/store/apps/details?id=" +
               	getResources().getString(R.string.applink));
               startActivity(Intent.createChooser(sharingIntent, "Share via"));
           }
       })
     .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               // User cancelled the dialog
           }
       });
    	AlertDialog alert = builder.create();
			alert.show();
	}

	private void getNewIntent(){

		// A fresh Intent drops the extras packed by any earlier tap, so each tile sends only its
		// own slots.
		setIntent = new Intent(Options.this, SetList.class);
	}
	private void packIntent(int index , String qpSet, int logo,String qpAdd){
		// Slots must be between 1 and 10, with a nonzero logo id and non-null strings; an invalid
		// call is silently ignored. For example, packIntent(2, title, logo, "\n61 QA") sets the
		// extras set2, logo2 and add2.
		if (index<1 || index>10 || qpSet==null || logo==0 || qpAdd==null){
			return;
		}
		String qpExt = "set"+index;
		String logoExt = "logo"+index;
		String addExt = "add"+index;
		setIntent.putExtra(qpExt, qpSet);
		// The drawable resource id is stored as a decimal string, not as an int extra.
		setIntent.putExtra(logoExt, String.valueOf(logo));
		setIntent.putExtra(addExt, qpAdd);
	}
	private void startIntent(){
		startActivity(setIntent);
	}

	private void initUI_Widgets()
	{
		// Hides the third row and the sixth tile, although the sixth tile still gets a label, an
		// icon and a click listener below.
		lRow3.setVisibility(View.GONE);
		lQuiz6.setVisibility(View.GONE);
		tQuiz1.setText("Postal Past QA");
		tQuiz2.setText("Reasoning");
		tQuiz3.setText("GK");
		tQuiz4.setText("English");
		tQuiz5.setText("Postal Notes");
		tQuiz6.setText("Syllabus");

		iQuiz1.setBackgroundResource(R.drawable.logo);
		iQuiz2.setBackgroundResource(R.drawable.logo_logical);
		iQuiz3.setBackgroundResource(R.drawable.logo_gk);
		iQuiz4.setBackgroundResource(R.drawable.logo_english);
		iQuiz5.setBackgroundResource(R.drawable.logo_study);
		iQuiz6.setBackgroundResource(R.drawable.logo_syllabus);

		lQuiz1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{

				getNewIntent();
				// This tile packs a single slot, so the set list receives only set1, logo1 and
				// add1.
				packIntent(1, QPConfig.QP_TITLE_POSTAL, R.drawable.logo,"\n400 QA");
				startIntent();
			}
		});
		lQuiz2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				getNewIntent();
				// Slots are numbered consecutively from 1, one for each question set shown in the
				// list.
				packIntent(1,QPConfig.QP_TITLE_ANALOGY,R.drawable.logo_logical,"\n60 QA");
				packIntent(2,QPConfig.QP_TITLE_CLASSIFICATIONS,R.drawable.logo_logical,"\n61 QA");
				packIntent(3,QPConfig.QP_TITLE_CODING,R.drawable.logo_logical,"\n61 QA");
				packIntent(4,QPConfig.QP_TITLE_DIRECTIONS,R.drawable.logo_logical,"\n41 QA");
				packIntent(5,QPConfig.QP_TITLE_LOGICAL,R.drawable.logo_logical,"\n108 QA");
				packIntent(6,QPConfig.QP_TITLE_MATHS_OPERATIONS,R.drawable.logo_logical,"\n58 QA");
				startIntent();
			}
		});
		lQuiz3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				getNewIntent();
				packIntent(1,QPConfig.QP_TITLE_GK1,R.drawable.logo_gk,"\n200 QA");
				packIntent(2,QPConfig.QP_TITLE_GK2,R.drawable.logo_gk,"\n200 QA");
				startIntent();
			}
		});
		lQuiz4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				getNewIntent();
				packIntent(1,QPConfig.QP_TITLE_ENG_TEST1,R.drawable.logo_english,"\n250 QA");
				packIntent(2,QPConfig.QP_TITLE_ENG_TEST2,R.drawable.logo_english,"\n150 QA");
				packIntent(3,QPConfig.QP_TITLE_ENG_ADJ,R.drawable.logo_english,"\n86 QA");
				packIntent(4,QPConfig.QP_TITLE_ENG_CLOZE,R.drawable.logo_english,"\n150 QA");
				packIntent(5,QPConfig.QP_TITLE_ENG_JUMBLED,R.drawable.logo_english,"\n89 QA");
				packIntent(6,QPConfig.QP_TITLE_ENG_ONEWORD,R.drawable.logo_english,"\n50 QA");
				packIntent(7,QPConfig.QP_TITLE_ENG_SENT,R.drawable.logo_english,"\n60 QA");
				packIntent(8,QPConfig.QP_TITLE_ENG_PASSAGE,R.drawable.logo_english,"\n150 QA");
				packIntent(9,QPConfig.QP_TITLE_ENG_COMPRE,R.drawable.logo_english,"\n110 QA");
				startIntent();
			}
		});
		lQuiz5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Opens the bundled study material directly instead of going through the set list.
				Intent i = new Intent(Options.this, StudyPage.class);
				i.putExtra("ResourceID", "ebook_postal_study_materials");
				i.putExtra("Title", "Postal eBook Reference");
				startActivity(i);
			}
		});
		lQuiz6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Opens the syllabus document in the same study page viewer as the eBook tile.
				Intent i = new Intent(Options.this, StudyPage.class);
				i.putExtra("ResourceID", "ebook_postal_syllabus");
				i.putExtra("Title", "Postal Exam Syllabus ");
				startActivity(i);
			}
		});

	}

	/**
	 * Requests coarse location with request code 8 only when the permission is not granted and no
	 * rationale is due; when a rationale is due, nothing is requested or shown.
	 */
	void checkLocationPermission() {
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.ACCESS_COARSE_LOCATION)) {
				ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},8);} } }

}
