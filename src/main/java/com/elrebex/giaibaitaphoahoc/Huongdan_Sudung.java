/*
 * Shows a static usage guide for entering chemistry problems, in a TextView set in a bundled font.
 * A banner ad is loaded only when isNetworkAvailable reports a connected network. onCreate must
 * set the layout first, because both the ad view and the text view are looked up from it.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Huongdan_Sudung extends Activity
{
	
	Typeface cFont;
	TextView txtHuongdan;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.huongdan_sudung);
		
		// With no connected network the ads SDK is neither initialised nor asked for an ad. The
		// AdView from the layout then stays empty while the guide text still shows.
		if (isNetworkAvailable())
		{
			MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
			// The AdView must exist in the huongdan_sudung layout under this id, since the result
			// is used without a null check.
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}
		
		// The guide is built as one string. The tab and newline characters give the indentation
		// and line breaks as the TextView shows them, with "- " lines for rules and indented "VD:"
		// lines for examples. It covers Unicode input, exact case-sensitive formulas, a comma as
		// the decimal mark, asking for one value per question, and the problem types that cannot
		// be solved.
		String sHuongdan = 
		"\t\t- Đề bài phải được nhập vào bằng mã Unicode.Nếu user copy đề bài từ nguồn khác thì phải bảo đảm đề bài đã được nhập vào bằng Unicode.\n"+
		"\t\t- Ứng dụng chỉ giải các bài tập định lượng có phản ứng xảy ra hoặc có 1 hành động thí nghiệm nào đó(VD:pha chế dung dịch).\n"+
		"\t\t- Đề bài phải nhập vào chính xác,không có lỗi chính tả,công thức hóa học phải nhập chính xác, phân biệt chữ hoa chữ thường.\n"+
		"\t VD: Al,Fe,Cu or nhôm,sắt,đồng...đừng gõ al,fe,cu...\n"+
		"\t\t- Dùng dấu ',' trong các số thập phân, VD: 22,4 lít (không gõ 22.4 lít).\n"+
		"\t\t- Dùng từ 'độ' thay cho ký hiệu nhiệt độ hay độ rượu.\n"+
		"\t VD: 140 độ C hay ancol etylic 45 độ.\n"+
		"\t\t- Ta dùng 1 chữ cái in hoa để đặt tên cho hỗn hợp A, hỗn hợp X,chất rắn B...đừng đặt A1,A2 hay a,b,x...\n"+
		"\t\t- Ta dùng 1 chữ cái thường để đặt ẩn cho khối lượng m,nồng độ x mol/l,a mol...đừng đặt x1,x2 hay X,Y...(ngoại lệ:có thể đặt ẩn thể tích là V)\n"+
		"\t\t- Ứng dụng chỉ giải ra 1 lần 1 giá trị nên nếu câu hỏi yêu cầu tính nhiều giá trị cùng lúc thì ta phải bỏ bớt chỉ để lại 1 giá trị.\n"+
		"\t VD:Một hh X gồm 2 hidrocacbon A,B có cùng số nguyên tử cacbon.A,B chỉ có thể là ankan hay anken.Đốt cháy 4,48 lít(đktc) hh X thu được 26,4g CO2 và 12,6g H2O.CTPT và số mol A,B trong hh X là:\n"+
		"\t Ta sữa câu hỏi cuối lại thành: CTPT A,B trong hh X là:\n"+
		"\t\t- Các bài tập trác nghiệm nếu các câu hỏi không có động từ như:tính,tìm,xác định,bao nhiêu... ta thêm chữ 'là' vào cuối câu.\n"+
		"\t VD: Hỗn hợp khí X gồm C2H4 và H2 có tỉ khối so với Heli là 3,75.Dẫn X qua Ni nung nóng được hh Y có tỉ khối so với Heli là 5.Hiệu suất pư hidro hóa:\n"+
		"\t\tA.\t50%\t\tB. 40%\t\tC. 20%\t\tD. 25%\n"+
		"\tTa thêm từ 'là' vào câu cuối như sau: Hiệu suất pư hidro hóa là:\n"+
		"\tHoặc ta thêm từ động từ 'tính' vào đầu câu cuối như sau: Tính hiệu suất pư hidro hóa:\n"+
		"\t\t- Sữa câu hỏi lại cho đơn giản hơn.\n"+
		"\t VD:  Trộn 100 ml dung dịch H2SO4 0,12M với 300 ml dung dịch KOH có pH = 13. Thu được 400 ml dung dịch A. Trị số pH của dung dịch A gần với trị số nào nhất dưới đây?\n"+
		"\tTa sữa lại câu hỏi cuối như sau: Trị số pH của dung dịch A là:\n"+
		"\t\t- Một số dạng bài tập ứng dụng không giải được:\n"+
		"\t+ Các bài tập liên quan đến độ tan.\n"+
		"\t+ Các bài tập liên quan đến kiến thức chương 1:Nguyên tử, chương 2:Bảng tuần hoàn và định luật tuần hoàn, chương 3:Liên kết hóa học, chương 7:Tốc độ phản ứng trong SGK lớp 10.\n"+
		"\t+ Các bài tập liên quan đến kiến thức chương 1 SGK lớp 11:Sự điện li.\n"+
		"\t+ Các bài tập liên quan đến kiến thức chương 4 SGK lớp 12:Polime.\n"+
		"\t+ Các bài tập có đồ thị hay hình ảnh...\n"+
		"\t+ Các bài tập có câu hỏi có ý nghĩa so sánh(VD: pha loãng dung dịch bao nhiêu lần?)\n"+
		"\t+ Các bài tập khó,bt nâng cao,bt dành cho học sinh giỏi.\n"+
		"\t+ Dạng bài tập tìm CTPT của hợp chất hữu cơ mà đề bài cho thành phần % các nguyên tố C,H,O...\n"+
		"\t\t- Các dạng bài tập trong app này được tham khảo từ các chuyên đề luyện thi của các thầy:Trần Minh An,Lê Hữu Bình,Phạm Quốc Cường nên chỉ có các dạng bài tập lớn,chủ yếu hoặc thường gặp, còn các dạng bt nhỏ,ít gặp thì app không giải được do không có nguồn tham khảo.";
		
		// createFromAsset throws if DejaVuSans.ttf is not in the app's assets folder. The font is
		// set before setText, so the text is first drawn in it.
		cFont = Typeface.createFromAsset(getAssets(),"DejaVuSans.ttf");
		txtHuongdan = (TextView)findViewById(R.id.Huongdan);
		txtHuongdan.setTypeface(cFont);
		txtHuongdan.setText(sHuongdan);
	}

	/**
	 * Returns false when there is no active network, because getActiveNetworkInfo then gives null.
	 * It also returns false when a network exists but is not connected, for example while it is
	 * still connecting.
	 */
	private boolean isNetworkAvailable()
	{
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return ((activeNetworkInfo != null) && (activeNetworkInfo.isConnected()));
	}
}
