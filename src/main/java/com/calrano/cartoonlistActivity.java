/*
 * Shows a ten-row list for one of five books, chosen by the int extra "bookname", where each row
 * pairs an icon drawable with a label string taken from the matching icons and items arrays.
 * Tapping a row starts CartoonActivity with the zero-based row position and that book's full
 * 100-entry drawable array. The field booknumber is set once in onCreate and read again inside the
 * click listener, so both the list contents and the array sent on tap follow the same book.
 * Banners go into the ly_adview_list container: an AdFit banner is loaded first, and if it reports
 * failure an AdMob banner replaces it in the container. The lifecycle callbacks pause, resume and
 * destroy both banner views, which onCreate always creates.
 */
package com.calrano;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;

public class cartoonlistActivity extends Activity{
	/**
	 * Bound to R.id.listView only after the content view is replaced in onCreate, so the lookup
	 * runs against the final view hierarchy.
	 */
	private ListView listView;
	private Custom_List_Adapter adapter;
	/**
	 * Row models for the adapter, rebuilt in onCreate with exactly cellmax entries in row order,
	 * so list position i is entry i.
	 */
	private ArrayList<Custom_List_Data> Array_Data;
	
	TextView selection;
	ImageView icon;
	
	/**
	 * Book selector in the range 1 to 5 for which the switch statements have cases; it defaults to
	 * 1 when the launching intent carries no "bookname" extra.
	 */
	int booknumber;
	/**
	 * Assigned from R.id.listLayout in onCreate and later installed as the activity's whole
	 * content view.
	 */
	public RelativeLayout relativeLayout = null;
	/**
	 * Scratch holder reused on each loop pass; every new row object is created into it and then
	 * appended to Array_Data.
	 */
	private Custom_List_Data data;
	int cellmax = 10; // number of episodes per book

	
	/**
	 * Ten row labels for book 1, indexed by row; the loop reads items1[i] for i from 0 to 9, so
	 * the array must hold at least cellmax entries.
	 */
	String[] items1 = { "1\ud654 \ub108\ub97c \uc704\ud55c \uc5f0\uadf9", "2\ud654 \uad6d\uac00\ub300\ud45c", "3\ud654 \uac1c\uadf8\ub9e8 \uc9c0\ub9dd\uc0dd"
			, "4\ud654 \ub6b1\ubcf4\uc640 \ube7c\ube7c", "5\ud654 \ub0b4\uac00 \ub354 \uae09\ud574", "6\ud654 \uc704\uae30\ud0c8\ucd9c"
			, "7\ud654 \ub204\uad6c\ubd80\ud130 \uad6c\ud560\uac70\uc57c?", "8\ud654 \uc774\ub178~\uc634", "9\ud654 \uc194\ub85c \ub9cc\uc138"
			, "10\ud654 \ub9e4\ub108\ubc84\uc2a4"};
	/**
	 * Ten row labels for book 2, read in the same row order as items1.
	 */
	String[] items2 = { "1\ud654 \uc18d\ub3c4\uc704\ubc18", "2\ud654 \uc21c\uc218\ud55c \uad50\uc7a5\uc324", "3\ud654 \ub300\uc778\ubc30"
			, "4\ud654 \ub3c5\uc11c\uc2e4 \uadc0\uc2e0", "5\ud654 \uba38\ub9ac\ub294 \uc88b\uc740\ub370", "6\ud654 \uc5f4\ud608\uacbd\ucc30 \uc655\ubcf4\uc11d"
			, "7\ud654 \ucc9c\uc7ac \uc758\uc0ac", "8\ud654 \uc778\uc0ac\uc654\uc5b4\uc694", "9\ud654 \uc0ac\uc774\ucf54\uba54\ud2b8\ub9ac"
			, "10\ud654 \uc9f1\uc6c3\uae34\ubca0\uc5b4" };
	/**
	 * Ten row labels for book 3, read in the same row order as items1.
	 */
	String[] items3 = { "1\ud654 \uc804\uaca9! \uad6c\uc560\uc791\uc804", "2\ud654 \ubb63\uc774\uc5ec?", "3\ud654 \uc0ac\uc2e4\ub300\ub85c \ub9d0\ud574 \uc8fc\uc138\uc694"
			, "4\ud654 \uc2e0\ud638\uc704\ubc18", "5\ud654 \uc120\ubb3c\ubcf4\ub2e4 \uc0ac\ub791", "6\ud654 \ub625\uaf2c"
			, "7\ud654 \uc870\ud3ed\uacfc \uac15\uc544\uc9c0", "8\ud654 \ubc94\uc0dd\uc758 \ud328\uae30", "9\ud654 \uc5f0\uc1c4 \ub3c4\ub09c \uc0ac\uac74"
			, "10\ud654 \uae30\ub9c9\ud78c \uc0c1\ub2f4" };
	/**
	 * Ten row labels for book 4, read in the same row order as items1.
	 */
	String[] items4 = { "1\ud654 \uacb0\ud63c \uae30\ub150\uc77c", "2\ud654 \uac04\ub2e8\ud55c \ub2e4\uc774\uc5b4\ud2b8", "3\ud654 \ubb34\uc11c\uc6b4 \ub098\ub77c"
			, "4\ud654 \uc2a4\ucfe8\ubc84\uc2a4", "5\ud654 \uad1c\ucc2e\uc544\uc720~", "6\ud654 \ub35c\ub35c\ub35c"
			, "7\ud654 \ubab0\ub77c\ubd48\uc5c8\uc2b5\ub2c8\ub2e4", "8\ud654 \uc2eb\uc5b4\ud558\uc2e4\ud150\ub370"
			, "9\ud654 \ud560\uc544\ubc84\uc9c0\uc758 \uc0ac\uc5f0", "10\ud654 \ubaa8\ubc94\ud559\uc0dd" };
	/**
	 * Ten row labels for book 5, read in the same row order as items1.
	 */
	String[] items5 = { "1\ud654 \uc54c\ub730\ud55c \uc5c4\ub9c8", "2\ud654 \ub3c4\uc6c0\uc774 \ud544\uc694\ud574", "3\ud654 \ub0b4\uac00 \ub354 \ubc14\ubcf4"
			, "4\ud654 \uc774\ub7f4\uc218\uac00", "5\ud654 \uc0c8\ucc28 \uc0c0\uc5b4\uc694", "6\ud654 \uc774\ub54c\ub2e4"
			, "7\ud654 \uc625\uc2e0\uac01\uc2e0", "8\ud654 \ubbf8\uc220\uc791\ud488 \uacbd\ub9e4\uc7a5\uc5d0\uc11c", "9\ud654 \uc138\uac00\uc9c0 \uc218\uc218\uaed8\ub07c"
			, "10\ud654 \uc0ac\ub791\uc740 \ubd84\uc704\uae30\ub97c \ud0c0\uace0" };
	
	/**
	 * 100 drawable IDs for book 1, ordered in ten runs of ten by the two number groups in their
	 * names; the whole array goes to CartoonActivity whatever row is tapped.
	 */
	int[] books1 = {
			R.drawable.j1_01_01,
			R.drawable.j1_01_02,
			R.drawable.j1_01_03,
			R.drawable.j1_01_04,
			R.drawable.j1_01_05,
			R.drawable.j1_01_06,
			R.drawable.j1_01_07,
			R.drawable.j1_01_08,
			R.drawable.j1_01_09,
			R.drawable.j1_01_10,
			R.drawable.j1_02_01,
			R.drawable.j1_02_02,
			R.drawable.j1_02_03,
			R.drawable.j1_02_04,
			R.drawable.j1_02_05,
			R.drawable.j1_02_06,
			R.drawable.j1_02_07,
			R.drawable.j1_02_08,
			R.drawable.j1_02_09,
			R.drawable.j1_02_10,
			R.drawable.j1_03_01,
			R.drawable.j1_03_02,
			R.drawable.j1_03_03,
			R.drawable.j1_03_04,
			R.drawable.j1_03_05,
			R.drawable.j1_03_06,
			R.drawable.j1_03_07,
			R.drawable.j1_03_08,
			R.drawable.j1_03_09,
			R.drawable.j1_03_10,
			R.drawable.j1_04_01,
			R.drawable.j1_04_02,
			R.drawable.j1_04_03,
			R.drawable.j1_04_04,
			R.drawable.j1_04_05,
			R.drawable.j1_04_06,
			R.drawable.j1_04_07,
			R.drawable.j1_04_08,
			R.drawable.j1_04_09,
			R.drawable.j1_04_10,
			R.drawable.j1_05_01,
			R.drawable.j1_05_02,
			R.drawable.j1_05_03,
			R.drawable.j1_05_04,
			R.drawable.j1_05_05,
			R.drawable.j1_05_06,
			R.drawable.j1_05_07,
			R.drawable.j1_05_08,
			R.drawable.j1_05_09,
			R.drawable.j1_05_10,
			R.drawable.j1_06_01,
			R.drawable.j1_06_02,
			R.drawable.j1_06_03,
			R.drawable.j1_06_04,
			R.drawable.j1_06_05,
			R.drawable.j1_06_06,
			R.drawable.j1_06_07,
			R.drawable.j1_06_08,
			R.drawable.j1_06_09,
			R.drawable.j1_06_10,
			R.drawable.j1_07_01,
			R.drawable.j1_07_02,
			R.drawable.j1_07_03,
			R.drawable.j1_07_04,
			R.drawable.j1_07_05,
			R.drawable.j1_07_06,
			R.drawable.j1_07_07,
			R.drawable.j1_07_08,
			R.drawable.j1_07_09,
			R.drawable.j1_07_10,
			R.drawable.j1_08_01,
			R.drawable.j1_08_02,
			R.drawable.j1_08_03,
			R.drawable.j1_08_04,
			R.drawable.j1_08_05,
			R.drawable.j1_08_06,
			R.drawable.j1_08_07,
			R.drawable.j1_08_08,
			R.drawable.j1_08_09,
			R.drawable.j1_08_10,
			R.drawable.j1_09_01,
			R.drawable.j1_09_02,
			R.drawable.j1_09_03,
			R.drawable.j1_09_04,
			R.drawable.j1_09_05,
			R.drawable.j1_09_06,
			R.drawable.j1_09_07,
			R.drawable.j1_09_08,
			R.drawable.j1_09_09,
			R.drawable.j1_09_10,
			R.drawable.j1_10_01,
			R.drawable.j1_10_02,
			R.drawable.j1_10_03,
			R.drawable.j1_10_04,
			R.drawable.j1_10_05,
			R.drawable.j1_10_06,
			R.drawable.j1_10_07,
			R.drawable.j1_10_08,
			R.drawable.j1_10_09,
			R.drawable.j1_10_10
	};

	/**
	 * 100 drawable IDs for book 2, in the same ordering as books1, sent whole on any row tap when
	 * booknumber is 2.
	 */
	int[] books2 = {
			R.drawable.j2_01_01,
			R.drawable.j2_01_02,
			R.drawable.j2_01_03,
			R.drawable.j2_01_04,
			R.drawable.j2_01_05,
			R.drawable.j2_01_06,
			R.drawable.j2_01_07,
			R.drawable.j2_01_08,
			R.drawable.j2_01_09,
			R.drawable.j2_01_10,
			R.drawable.j2_02_01,
			R.drawable.j2_02_02,
			R.drawable.j2_02_03,
			R.drawable.j2_02_04,
			R.drawable.j2_02_05,
			R.drawable.j2_02_06,
			R.drawable.j2_02_07,
			R.drawable.j2_02_08,
			R.drawable.j2_02_09,
			R.drawable.j2_02_10,
			R.drawable.j2_03_01,
			R.drawable.j2_03_02,
			R.drawable.j2_03_03,
			R.drawable.j2_03_04,
			R.drawable.j2_03_05,
			R.drawable.j2_03_06,
			R.drawable.j2_03_07,
			R.drawable.j2_03_08,
			R.drawable.j2_03_09,
			R.drawable.j2_03_10,
			R.drawable.j2_04_01,
			R.drawable.j2_04_02,
			R.drawable.j2_04_03,
			R.drawable.j2_04_04,
			R.drawable.j2_04_05,
			R.drawable.j2_04_06,
			R.drawable.j2_04_07,
			R.drawable.j2_04_08,
			R.drawable.j2_04_09,
			R.drawable.j2_04_10,
			R.drawable.j2_05_01,
			R.drawable.j2_05_02,
			R.drawable.j2_05_03,
			R.drawable.j2_05_04,
			R.drawable.j2_05_05,
			R.drawable.j2_05_06,
			R.drawable.j2_05_07,
			R.drawable.j2_05_08,
			R.drawable.j2_05_09,
			R.drawable.j2_05_10,
			R.drawable.j2_06_01,
			R.drawable.j2_06_02,
			R.drawable.j2_06_03,
			R.drawable.j2_06_04,
			R.drawable.j2_06_05,
			R.drawable.j2_06_06,
			R.drawable.j2_06_07,
			R.drawable.j2_06_08,
			R.drawable.j2_06_09,
			R.drawable.j2_06_10,
			R.drawable.j2_07_01,
			R.drawable.j2_07_02,
			R.drawable.j2_07_03,
			R.drawable.j2_07_04,
			R.drawable.j2_07_05,
			R.drawable.j2_07_06,
			R.drawable.j2_07_07,
			R.drawable.j2_07_08,
			R.drawable.j2_07_09,
			R.drawable.j2_07_10,
			R.drawable.j2_08_01,
			R.drawable.j2_08_02,
			R.drawable.j2_08_03,
			R.drawable.j2_08_04,
			R.drawable.j2_08_05,
			R.drawable.j2_08_06,
			R.drawable.j2_08_07,
			R.drawable.j2_08_08,
			R.drawable.j2_08_09,
			R.drawable.j2_08_10,
			R.drawable.j2_09_01,
			R.drawable.j2_09_02,
			R.drawable.j2_09_03,
			R.drawable.j2_09_04,
			R.drawable.j2_09_05,
			R.drawable.j2_09_06,
			R.drawable.j2_09_07,
			R.drawable.j2_09_08,
			R.drawable.j2_09_09,
			R.drawable.j2_09_10,
			R.drawable.j2_10_01,
			R.drawable.j2_10_02,
			R.drawable.j2_10_03,
			R.drawable.j2_10_04,
			R.drawable.j2_10_05,
			R.drawable.j2_10_06,
			R.drawable.j2_10_07,
			R.drawable.j2_10_08,
			R.drawable.j2_10_09,
			R.drawable.j2_10_10
	};

	/**
	 * 100 drawable IDs for book 3, in the same ordering as books1, sent whole when booknumber is
	 * 3.
	 */
	int[] books3 = {
			R.drawable.j3_01_01,
			R.drawable.j3_01_02,
			R.drawable.j3_01_03,
			R.drawable.j3_01_04,
			R.drawable.j3_01_05,
			R.drawable.j3_01_06,
			R.drawable.j3_01_07,
			R.drawable.j3_01_08,
			R.drawable.j3_01_09,
			R.drawable.j3_01_10,
			R.drawable.j3_02_01,
			R.drawable.j3_02_02,
			R.drawable.j3_02_03,
			R.drawable.j3_02_04,
			R.drawable.j3_02_05,
			R.drawable.j3_02_06,
			R.drawable.j3_02_07,
			R.drawable.j3_02_08,
			R.drawable.j3_02_09,
			R.drawable.j3_02_10,
			R.drawable.j3_03_01,
			R.drawable.j3_03_02,
			R.drawable.j3_03_03,
			R.drawable.j3_03_04,
			R.drawable.j3_03_05,
			R.drawable.j3_03_06,
			R.drawable.j3_03_07,
			R.drawable.j3_03_08,
			R.drawable.j3_03_09,
			R.drawable.j3_03_10,
			R.drawable.j3_04_01,
			R.drawable.j3_04_02,
			R.drawable.j3_04_03,
			R.drawable.j3_04_04,
			R.drawable.j3_04_05,
			R.drawable.j3_04_06,
			R.drawable.j3_04_07,
			R.drawable.j3_04_08,
			R.drawable.j3_04_09,
			R.drawable.j3_04_10,
			R.drawable.j3_05_01,
			R.drawable.j3_05_02,
			R.drawable.j3_05_03,
			R.drawable.j3_05_04,
			R.drawable.j3_05_05,
			R.drawable.j3_05_06,
			R.drawable.j3_05_07,
			R.drawable.j3_05_08,
			R.drawable.j3_05_09,
			R.drawable.j3_05_10,
			R.drawable.j3_06_01,
			R.drawable.j3_06_02,
			R.drawable.j3_06_03,
			R.drawable.j3_06_04,
			R.drawable.j3_06_05,
			R.drawable.j3_06_06,
			R.drawable.j3_06_07,
			R.drawable.j3_06_08,
			R.drawable.j3_06_09,
			R.drawable.j3_06_10,
			R.drawable.j3_07_01,
			R.drawable.j3_07_02,
			R.drawable.j3_07_03,
			R.drawable.j3_07_04,
			R.drawable.j3_07_05,
			R.drawable.j3_07_06,
			R.drawable.j3_07_07,
			R.drawable.j3_07_08,
			R.drawable.j3_07_09,
			R.drawable.j3_07_10,
			R.drawable.j3_08_01,
			R.drawable.j3_08_02,
			R.drawable.j3_08_03,
			R.drawable.j3_08_04,
			R.drawable.j3_08_05,
			R.drawable.j3_08_06,
			R.drawable.j3_08_07,
			R.drawable.j3_08_08,
			R.drawable.j3_08_09,
			R.drawable.j3_08_10,
			R.drawable.j3_09_01,
			R.drawable.j3_09_02,
			R.drawable.j3_09_03,
			R.drawable.j3_09_04,
			R.drawable.j3_09_05,
			R.drawable.j3_09_06,
			R.drawable.j3_09_07,
			R.drawable.j3_09_08,
			R.drawable.j3_09_09,
			R.drawable.j3_09_10,
			R.drawable.j3_10_01,
			R.drawable.j3_10_02,
			R.drawable.j3_10_03,
			R.drawable.j3_10_04,
			R.drawable.j3_10_05,
			R.drawable.j3_10_06,
			R.drawable.j3_10_07,
			R.drawable.j3_10_08,
			R.drawable.j3_10_09,
			R.drawable.j3_10_10
	};

	/**
	 * 100 drawable IDs for book 4, in the same ordering as books1, sent whole when booknumber is
	 * 4.
	 */
	int[] books4 = {
			R.drawable.j4_01_01,
			R.drawable.j4_01_02,
			R.drawable.j4_01_03,
			R.drawable.j4_01_04,
			R.drawable.j4_01_05,
			R.drawable.j4_01_06,
			R.drawable.j4_01_07,
			R.drawable.j4_01_08,
			R.drawable.j4_01_09,
			R.drawable.j4_01_10,
			R.drawable.j4_02_01,
			R.drawable.j4_02_02,
			R.drawable.j4_02_03,
			R.drawable.j4_02_04,
			R.drawable.j4_02_05,
			R.drawable.j4_02_06,
			R.drawable.j4_02_07,
			R.drawable.j4_02_08,
			R.drawable.j4_02_09,
			R.drawable.j4_02_10,
			R.drawable.j4_03_01,
			R.drawable.j4_03_02,
			R.drawable.j4_03_03,
			R.drawable.j4_03_04,
			R.drawable.j4_03_05,
			R.drawable.j4_03_06,
			R.drawable.j4_03_07,
			R.drawable.j4_03_08,
			R.drawable.j4_03_09,
			R.drawable.j4_03_10,
			R.drawable.j4_04_01,
			R.drawable.j4_04_02,
			R.drawable.j4_04_03,
			R.drawable.j4_04_04,
			R.drawable.j4_04_05,
			R.drawable.j4_04_06,
			R.drawable.j4_04_07,
			R.drawable.j4_04_08,
			R.drawable.j4_04_09,
			R.drawable.j4_04_10,
			R.drawable.j4_05_01,
			R.drawable.j4_05_02,
			R.drawable.j4_05_03,
			R.drawable.j4_05_04,
			R.drawable.j4_05_05,
			R.drawable.j4_05_06,
			R.drawable.j4_05_07,
			R.drawable.j4_05_08,
			R.drawable.j4_05_09,
			R.drawable.j4_05_10,
			R.drawable.j4_06_01,
			R.drawable.j4_06_02,
			R.drawable.j4_06_03,
			R.drawable.j4_06_04,
			R.drawable.j4_06_05,
			R.drawable.j4_06_06,
			R.drawable.j4_06_07,
			R.drawable.j4_06_08,
			R.drawable.j4_06_09,
			R.drawable.j4_06_10,
			R.drawable.j4_07_01,
			R.drawable.j4_07_02,
			R.drawable.j4_07_03,
			R.drawable.j4_07_04,
			R.drawable.j4_07_05,
			R.drawable.j4_07_06,
			R.drawable.j4_07_07,
			R.drawable.j4_07_08,
			R.drawable.j4_07_09,
			R.drawable.j4_07_10,
			R.drawable.j4_08_01,
			R.drawable.j4_08_02,
			R.drawable.j4_08_03,
			R.drawable.j4_08_04,
			R.drawable.j4_08_05,
			R.drawable.j4_08_06,
			R.drawable.j4_08_07,
			R.drawable.j4_08_08,
			R.drawable.j4_08_09,
			R.drawable.j4_08_10,
			R.drawable.j4_09_01,
			R.drawable.j4_09_02,
			R.drawable.j4_09_03,
			R.drawable.j4_09_04,
			R.drawable.j4_09_05,
			R.drawable.j4_09_06,
			R.drawable.j4_09_07,
			R.drawable.j4_09_08,
			R.drawable.j4_09_09,
			R.drawable.j4_09_10,
			R.drawable.j4_10_01,
			R.drawable.j4_10_02,
			R.drawable.j4_10_03,
			R.drawable.j4_10_04,
			R.drawable.j4_10_05,
			R.drawable.j4_10_06,
			R.drawable.j4_10_07,
			R.drawable.j4_10_08,
			R.drawable.j4_10_09,
			R.drawable.j4_10_10
	};
	
	/**
	 * 100 drawable IDs for book 5, in the same ordering as books1, sent whole when booknumber is
	 * 5.
	 */
	int[] books5 = {
			R.drawable.j5_01_01,
			R.drawable.j5_01_02,
			R.drawable.j5_01_03,
			R.drawable.j5_01_04,
			R.drawable.j5_01_05,
			R.drawable.j5_01_06,
			R.drawable.j5_01_07,
			R.drawable.j5_01_08,
			R.drawable.j5_01_09,
			R.drawable.j5_01_10,
			R.drawable.j5_02_01,
			R.drawable.j5_02_02,
			R.drawable.j5_02_03,
			R.drawable.j5_02_04,
			R.drawable.j5_02_05,
			R.drawable.j5_02_06,
			R.drawable.j5_02_07,
			R.drawable.j5_02_08,
			R.drawable.j5_02_09,
			R.drawable.j5_02_10,
			R.drawable.j5_03_01,
			R.drawable.j5_03_02,
			R.drawable.j5_03_03,
			R.drawable.j5_03_04,
			R.drawable.j5_03_05,
			R.drawable.j5_03_06,
			R.drawable.j5_03_07,
			R.drawable.j5_03_08,
			R.drawable.j5_03_09,
			R.drawable.j5_03_10,
			R.drawable.j5_04_01,
			R.drawable.j5_04_02,
			R.drawable.j5_04_03,
			R.drawable.j5_04_04,
			R.drawable.j5_04_05,
			R.drawable.j5_04_06,
			R.drawable.j5_04_07,
			R.drawable.j5_04_08,
			R.drawable.j5_04_09,
			R.drawable.j5_04_10,
			R.drawable.j5_05_01,
			R.drawable.j5_05_02,
			R.drawable.j5_05_03,
			R.drawable.j5_05_04,
			R.drawable.j5_05_05,
			R.drawable.j5_05_06,
			R.drawable.j5_05_07,
			R.drawable.j5_05_08,
			R.drawable.j5_05_09,
			R.drawable.j5_05_10,
			R.drawable.j5_06_01,
			R.drawable.j5_06_02,
			R.drawable.j5_06_03,
			R.drawable.j5_06_04,
			R.drawable.j5_06_05,
			R.drawable.j5_06_06,
			R.drawable.j5_06_07,
			R.drawable.j5_06_08,
			R.drawable.j5_06_09,
			R.drawable.j5_06_10,
			R.drawable.j5_07_01,
			R.drawable.j5_07_02,
			R.drawable.j5_07_03,
			R.drawable.j5_07_04,
			R.drawable.j5_07_05,
			R.drawable.j5_07_06,
			R.drawable.j5_07_07,
			R.drawable.j5_07_08,
			R.drawable.j5_07_09,
			R.drawable.j5_07_10,
			R.drawable.j5_08_01,
			R.drawable.j5_08_02,
			R.drawable.j5_08_03,
			R.drawable.j5_08_04,
			R.drawable.j5_08_05,
			R.drawable.j5_08_06,
			R.drawable.j5_08_07,
			R.drawable.j5_08_08,
			R.drawable.j5_08_09,
			R.drawable.j5_08_10,
			R.drawable.j5_09_01,
			R.drawable.j5_09_02,
			R.drawable.j5_09_03,
			R.drawable.j5_09_04,
			R.drawable.j5_09_05,
			R.drawable.j5_09_06,
			R.drawable.j5_09_07,
			R.drawable.j5_09_08,
			R.drawable.j5_09_09,
			R.drawable.j5_09_10,
			R.drawable.j5_10_01,
			R.drawable.j5_10_02,
			R.drawable.j5_10_03,
			R.drawable.j5_10_04,
			R.drawable.j5_10_05,
			R.drawable.j5_10_06,
			R.drawable.j5_10_07,
			R.drawable.j5_10_08,
			R.drawable.j5_10_09,
			R.drawable.j5_10_10
	};
	
	/**
	 * One row icon per list position for book 1; icons1[i] and items1[i] together form row i, so
	 * both arrays must stay the same length and order.
	 */
	int[] icons1 = {
		R.drawable.i1_01,
		R.drawable.i1_02,
		R.drawable.i1_03,
		R.drawable.i1_04,
		R.drawable.i1_05,
		R.drawable.i1_06,
		R.drawable.i1_07,
		R.drawable.i1_08,
		R.drawable.i1_09,
		R.drawable.i1_10		
	};
	
	/**
	 * Row icons for book 2, paired index by index with items2.
	 */
	int[] icons2 = {
			R.drawable.i2_01,
			R.drawable.i2_02,
			R.drawable.i2_03,
			R.drawable.i2_04,
			R.drawable.i2_05,
			R.drawable.i2_06,
			R.drawable.i2_07,
			R.drawable.i2_08,
			R.drawable.i2_09,
			R.drawable.i2_10		
		};
	
	/**
	 * Row icons for book 3, paired index by index with items3.
	 */
	int[] icons3 = {
			R.drawable.i3_01,
			R.drawable.i3_02,
			R.drawable.i3_03,
			R.drawable.i3_04,
			R.drawable.i3_05,
			R.drawable.i3_06,
			R.drawable.i3_07,
			R.drawable.i3_08,
			R.drawable.i3_09,
			R.drawable.i3_10		
		};
	
	/**
	 * Row icons for book 4, paired index by index with items4.
	 */
	int[] icons4 = {
			R.drawable.i4_01,
			R.drawable.i4_02,
			R.drawable.i4_03,
			R.drawable.i4_04,
			R.drawable.i4_05,
			R.drawable.i4_06,
			R.drawable.i4_07,
			R.drawable.i4_08,
			R.drawable.i4_09,
			R.drawable.i4_10		
		};
	
	/**
	 * Row icons for book 5, paired index by index with items5.
	 */
	int[] icons5 = {
			R.drawable.i5_01,
			R.drawable.i5_02,
			R.drawable.i5_03,
			R.drawable.i5_04,
			R.drawable.i5_05,
			R.drawable.i5_06,
			R.drawable.i5_07,
			R.drawable.i5_08,
			R.drawable.i5_09,
			R.drawable.i5_10		
		};
	
	
	
	public static final String LOGTAG = "BannerTypeJava";
	/**
	 * AdFit banner tried first; its listener decides whether the AdMob banner is shown instead.
	 */
	public BannerAdView AdViewFit;
	/**
	 * AdMob banner created in onCreate but attached to the container only when AdFit reports a
	 * failure.
	 */
	public AdView adView;
	/**
	 * Container that holds the one banner currently in use; each swap calls removeAllViews before
	 * addView, so it never holds both.
	 */
	LinearLayout layout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Read before any layout work because both the row loop and the click listener branch on
		// it.
		booknumber = getIntent().getIntExtra("bookname", 1);
		
		// Inflates the full layout first so that findViewById can resolve listLayout and the ad
		// container below.
		setContentView(R.layout.cartoonlist);
		
		
		relativeLayout = (RelativeLayout) findViewById(R.id.listLayout);
		layout = (LinearLayout)findViewById(R.id.ly_adview_list);

		adView = new AdView(this);
		// The ad unit ID comes from a string resource, so changing it needs no code edit.
		adView.setAdUnitId(getString(R.string.admob_banner));
		adView.setAdSize(AdSize.SMART_BANNER);

	    AdViewFit = new BannerAdView(this);

	    // The listener is attached before loadAd is called at the end of the setup, so the first
	    // load's outcome reaches these callbacks.
	    AdViewFit.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded() {
				// On a successful AdFit load the AdMob view is hidden and the AdFit view shown,
				// whichever of the two was visible before.
				adView.setVisibility(View.GONE);
				AdViewFit.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAdFailed(int errCode) {
			    // Prints the AdFit error code to standard output, tagged with a fixed prefix
			    // string.
			    System.out.println("\uc5d0\ub7ec \ub0b4\uc6a9 : " + errCode);
			    
			    // AdFit failed: fall back to the AdMob banner
			    adView.setAdListener(new com.google.android.gms.ads.AdListener(){
			    	public void onAdLoaded(int errorCode) {
			    		System.out.println("\uad11\uace0 \uc5d0\ub7ec \ucf54\ub4dc      :                " + errorCode);
			    		AdViewFit.setVisibility(View.GONE);
					}
				});
			    
			    
			    // This listener on the AdMob view only prints the failure code; no further
			    // fallback follows after AdMob fails.
			    adView.setAdListener(new com.google.android.gms.ads.AdListener(){
			    	@Override
			    	public void onAdFailedToLoad(int errorCode) {
				    	System.out.println("\uad11\uace0 \uc5d0\ub7ec \ucf54\ub4dc      :                " + errorCode);
				    	}				
				});
			    
			    // Same full-size, bottom-aligned layout parameters that the AdFit view gets below.
			    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				adView.setLayoutParams(params);
				
				AdRequest adRequest = new AdRequest.Builder().build();

				// Made visible before loading; a later successful AdFit load can hide it again
				// through onAdLoaded above.
				adView.setVisibility(View.VISIBLE);
				adView.loadAd(adRequest);
				// Clears the container, which holds the AdFit view at this point, so that only the
				// AdMob banner remains.
				layout.removeAllViews();
				layout.addView(adView);
			}
			
			@Override
			public void onAdClicked() {
				
			}
		});
		// Client ID comes from a string resource, paralleling the AdMob unit ID above.
		AdViewFit.setClientId(getString(R.string.adfit_banner));
	    // AdFit refreshes the banner every 60 seconds, so onAdLoaded or onAdFailed can fire again
	    // and switch banners later.
	    AdViewFit.setRequestInterval(60); // interval in seconds
	    // Fixed 320x50 unit size, while the AdMob view uses SMART_BANNER sizing.
	    AdViewFit.setAdUnitSize("320x50");
	    AdViewFit.setVisibility(View.VISIBLE);
	    
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    AdViewFit.setLayoutParams(params);
	    
	    AdViewFit.setVisibility(View.VISIBLE);
	    // Starts the AdFit load after every setting above is in place; the outcome arrives through
	    // the listener attached earlier.
	    AdViewFit.loadAd();

		// Clears anything the inflated layout placed in the container so that the AdFit banner is
		// its only child.
		layout.removeAllViews();
		layout.addView(AdViewFit);

	    // Replaces the inflated layout with the listLayout view found in it; the listView lookup
	    // below therefore has to resolve inside this view.
	    setContentView(relativeLayout);
	   
		
		// Fixed at ten rows, matching the ten entries in every items and icons array; raising it
		// past 10 would index past their ends.
		cellmax = 10;
		Array_Data = new ArrayList<Custom_List_Data>();
		
		// Builds one row per position. For example, with booknumber 3 and i equal to 2, the row
		// gets icons3[2] and items3[2].
		for(int i = 0; i < cellmax; i++) {
			// Only book numbers 1 to 5 have a case here; the same five cases appear again in the
			// click listener.
			switch(booknumber){
				case 1:
					data = new Custom_List_Data(icons1[i], items1[i]);
				break;
				case 2:
					data = new Custom_List_Data(icons2[i], items2[i]);
				break;
				case 3:
					data = new Custom_List_Data(icons3[i], items3[i]);
				break;
				case 4:
					data = new Custom_List_Data(icons4[i], items4[i]);
				break;
			
				case 5:
					data = new Custom_List_Data(icons5[i], items5[i]);
				break;
			}
			
			// Appended after the switch, so the list size always equals cellmax and row order
			// follows i.
			Array_Data.add(data);
		}
		
		listView = (ListView) findViewById(R.id.listView);
		// Passes the platform layout android.R.layout.simple_list_item_1 as the resource ID along
		// with the row list.
		adapter = new Custom_List_Adapter(this, android.R.layout.simple_list_item_1, Array_Data);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Built anew on every tap, so the extras always match the current position and
				// book.
				Intent intent = new Intent(getApplicationContext(), CartoonActivity.class);
				// Position is zero-based: tapping the first row sends 0 and the tenth row sends 9.
				intent.putExtra("cartoonNumber", position);
				// Writes the tapped position to the log at error level under a fixed tag.
				Log.e("asdasd", position + "");
				// Chooses the drawable array with the same booknumber that picked the row source,
				// so the tapped row and the array sent refer to the same book.
				switch (booknumber) {
					case 1:
						intent.putExtra("cartoonList", books1);
					break;
					case 2:
						intent.putExtra("cartoonList", books2);
					break;
					case 3:
						intent.putExtra("cartoonList", books3);
					break;
					case 4:
						intent.putExtra("cartoonList", books4);
					break;
					case 5:
						intent.putExtra("cartoonList", books5);
					break;
				}
				// The activity is started after both extras are attached; this list activity is
				// not finished and stays on the back stack.
				startActivity(intent);
				
				if (position == 4) {
				} else if (booknumber == 1 && position == 9) {
				} else if (booknumber == 2 && position == 9) {
				} else if (booknumber == 3 && position == 9) {
				} else if (booknumber == 4 && position == 9) {
				} else if (booknumber == 5 && position == 9) {
				}
			}
		});
	}

	
	
	  @Override
	    public void onPause() {
	        super.onPause();
	        // Both banners are paused even when only one is attached, since onCreate creates both
	        // views regardless of which one loads.
	        AdViewFit.pause();
	        adView.pause();
	    }

	    @Override
	    public void onResume() {
	        super.onResume();
	        // Resumes both banners in the same order they were paused, after the activity's own
	        // resume.
	        AdViewFit.resume();
	        adView.resume();
	    }

	    @Override
	    public void onDestroy() {
	        super.onDestroy();
	        // Both banner views, the AdFit one and the AdMob fallback, are released when the activity
	        // is destroyed.
	        AdViewFit.destroy();
	        adView.destroy();
	    }
	    
		
}
