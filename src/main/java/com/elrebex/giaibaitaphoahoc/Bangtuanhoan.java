package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one theory page, chosen by the "Loai" ("Voco", "Huuco", "Canbang") and "Maso" extras. The
 * pages are the text files assets/Lythuyet/Loai_Maso.txt; Voco page 0 is the periodic table,
 * listed from CData.Bangtuanhoan.
 */
public class Bangtuanhoan extends Activity
{
	Typeface cFont;
	TextView txtNoidung;
	String sLoai;
	int Maso;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bangtuanhoan);

		sLoai = getIntent().getStringExtra("Loai");
		Maso = getIntent().getIntExtra("Maso", 0);

		String sNoidung;
		if ("Voco".equals(sLoai) && Maso == 0)
			sNoidung = In_Bangtuanhoan();
		else
			sNoidung = Doc_Trang(sLoai + "_" + Maso);

		cFont = Typeface.createFromAsset(getAssets(), "DejaVuSans.ttf");
		txtNoidung = (TextView) findViewById(R.id.Noidung);
		txtNoidung.setTypeface(cFont);
		txtNoidung.setText(sNoidung);
	}

	// Mỗi nguyên tố một dòng: kí hiệu, tên, chu kì, nhóm, nguyên tử khối
	String In_Bangtuanhoan()
	{
		String sBang = "Bảng tuần hoàn các nguyên tố hóa học\n";
		for (int i = 0; i < CData.Bangtuanhoan.BangTuanHoan.size(); i++)
		{
			CNguyento tmpNguyento = CData.Bangtuanhoan.BangTuanHoan.get(i);
			float M = tmpNguyento.fKhoiluongNT;
			sBang += tmpNguyento.sKyhieu + " – " + tmpNguyento.sTen + ", chu kì " + tmpNguyento.iChuky
					+ ", nhóm " + tmpNguyento.iNhom + ", M = " + (M == (int) M ? String.valueOf((int) M) : String.valueOf(M)) + "\n";
		}
		return sBang;
	}

	// Trang không có thì để trống
	String Doc_Trang(String sTen)
	{
		try
		{
			InputStream in = getAssets().open("Lythuyet/" + sTen + ".txt");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			in.close();
			return out.toString("UTF-8");
		}
		catch (IOException e)
		{
			return "";
		}
	}
}
