/*
 * Shows a tappable front and rear body image, male or female, and posts a BodyEvent on the bus for
 * the body area the user taps. onViewCreated wraps both images in PhotoViewAttacher, restores the
 * stored sex through switchSex and shows the stored age. switchSex swaps images and area maps
 * together, flip turns between front and rear, and onPhotoTap tests the areas of the visible side.
 * A popup pick stores a new age, and onPause saves the shown sex.
 */
package zj.health.patient.activitys.symptom;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Views;

import com.lanrelor.lsrmyy.R;
import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;
import java.util.Iterator;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;
import zj.health.patient.uitls.UIHelper;

public class BodyPhotoFragment extends BaseFragment implements TitlePopup.OnItemOnClickListener,
		PhotoViewAttacher.OnPhotoTapListener {

	RadioButton sexRadio;
	ImageView frontImage;
	ImageView rearImage;
	Button ageButton;

	/**
	 * True while the male images and maps are in use; onPause persists it as the sex flag.
	 */
	private boolean maleShown;
	private PhotoViewAttacher frontAttacher;
	private PhotoViewAttacher rearAttacher;

	private String titleFormat;
	private String[] popupItems;

	private ArrayList frontAreas = null;
	private ArrayList rearAreas = null;

	/**
	 * Male bitmaps use the plain fields and female ones the Alt fields, so a switch can recycle
	 * the set it leaves.
	 */
	private BitmapDrawable rearDrawable = null;
	private BitmapDrawable frontDrawable = null;
	private BitmapDrawable rearDrawableAlt = null;
	private BitmapDrawable frontDrawableAlt = null;

	private TitlePopup titlePopup;

	public static BodyPhotoFragment newInstance() {
		return new BodyPhotoFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleFormat = getActivity().getString(R.string.symtom_change_age);
		popupItems = getActivity().getResources().getStringArray(R.array.symtom_choice);

		titlePopup = new TitlePopup(getActivity());
		titlePopup.setItemClickListener(this);
		titlePopup.alignToAnchorLeft();
		titlePopup.setListResId();
		titlePopup.setItemLayoutId();
		titlePopup.setItemContentId();
		titlePopup.addItems(popupItems);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.symptom_photo_body, container, false);
		Views.inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		maleShown = SharedPresUtils.getSexFlag(getActivity());
		// Inverted here because switchSex inverts it again: a stored true makes maleShown false,
		// so switchSex takes the male branch and leaves maleShown true.
		maleShown = !maleShown;

		frontAttacher = new PhotoViewAttacher(frontImage);
		rearAttacher = new PhotoViewAttacher(rearImage);

		frontAttacher.setOnPhotoTapListener(this);
		rearAttacher.setOnPhotoTapListener(this);

		// Loads images and maps for the restored sex; it also sets maleShown, which onPause
		// saves.
		switchSex();
		ageButton.setText(String.format(titleFormat, SharedPresUtils.getAge(getActivity())));
	}
 
	public final void flip() {
		// The visible image decides the direction: front to rear with -90, otherwise rear to front
		// with 90.
		if (frontImage.getVisibility() == View.VISIBLE) {
			AnimationAply.flip(frontAttacher, rearAttacher, -90);
		} else {
			AnimationAply.flip(rearAttacher, frontAttacher, 90);
		}
	}

	public final void showPopup(View view) {
		titlePopup.showAround(view, view);
	}

	public final void switchSex() {
		if (!maleShown) {
			maleShown = true;
			sexRadio.setChecked(true);

			frontDrawable = BitmapUtils.readDrawable(getActivity(), R.drawable.symtom_ic_front_m);
			rearDrawable = BitmapUtils.readDrawable(getActivity(), R.drawable.symtom_ic_rear_m);

			frontImage.setImageDrawable(frontDrawable);
			rearImage.setImageDrawable(rearDrawable);

			//把之前的位图资源释放
			BitmapUtils.recycle(frontDrawableAlt);
			BitmapUtils.recycle(rearDrawableAlt);

			frontAreas = ParseMap.parse(getActivity(), R.xml.symtom_front_m_map);
			rearAreas = ParseMap.parse(getActivity(), R.xml.symtom_rear_m_map);
		} else {
			maleShown = false;
			sexRadio.setChecked(false);

			frontDrawableAlt = BitmapUtils.readDrawable(getActivity(), R.drawable.symtom_ic_front_w);
			rearDrawableAlt = BitmapUtils.readDrawable(getActivity(), R.drawable.symtom_ic_rear_w);

			frontImage.setImageDrawable(frontDrawableAlt);
			rearImage.setImageDrawable(rearDrawableAlt);

			// The ImageViews already hold the female drawables when the male ones are recycled
			// here.
			BitmapUtils.recycle(frontDrawable);
			BitmapUtils.recycle(rearDrawable);

			// Area maps switch with the images, so taps are tested against the shapes of the body
			// now shown.
			frontAreas = ParseMap.parse(getActivity(), R.xml.symtom_front_w_map);
			rearAreas = ParseMap.parse(getActivity(), R.xml.symtom_rear_w_map);
		}
	}

	public final void showInfo() {
		// The dialog's button just closes the dialog.
		UIHelper.createInfoDialog(getActivity(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}

	@Override
	public void onPause() {
		super.onPause();

		SharedPresUtils.setSexFlag(getActivity(), maleShown);
		if (titlePopup != null && titlePopup.isShowing()) {
			titlePopup.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// Views.reset nulls the bound view fields first; then all four bitmaps are recycled,
		// whichever sex was last shown.
		Views.reset(this);
		BitmapUtils.recycle(frontDrawableAlt);
		BitmapUtils.recycle(rearDrawableAlt);
		BitmapUtils.recycle(frontDrawable);
		BitmapUtils.recycle(rearDrawable);

		frontAttacher = null;
		rearAttacher = null;
		
		
	}

	@Override
	public final void onPhotoTap(View view, float x, float y) {
		// scale the relative tap position to the image map's coordinates
		x *= 319;
		// Example: a tap at (0.5, 0.5) scales to (159.5, 290.0) before the area test.
		y *= 580;

		boolean match = false;
		PolyArea polyArea = null;
		// Only the visible side's areas are tested; the first PolyArea that contains the point
		// wins, and if none does, nothing is posted.
		ArrayList areas = frontImage.getVisibility() == View.VISIBLE ? frontAreas : rearAreas;
		for (Iterator iterator = areas.iterator(); iterator.hasNext();) {
			polyArea = (PolyArea) iterator.next();
			// The assignment inside the condition keeps match true on break, so polyArea still
			// refers to the hit area after the loop.
			if (match = polyArea.contains(x, y)) {
				break;
			}
		}

		if (match) {
			BusProvider.getInstance().post(new BodyEvent(polyArea.id, polyArea.name));
		}
	}

	@Override
	public final void onItemClick(int index) {
		// The item index maps to age index + 20: the first item gives 20 and the sixth 25. The
		// same string goes on the button and into preferences.
		ageButton.setText(String.format(titleFormat, String.valueOf(index + 20)));
		SharedPresUtils.setAge(getActivity(), String.valueOf(index + 20));
	}
}
