/*
 * Holds the make-video screen's views as public final fields that the constructor fills from its
 * arguments in order. Seven arguments are ImageViews, three are LinearLayouts and three are
 * TextViews. Within each type, only the argument order keeps each view in its field; a swap still
 * compiles.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.jzvd.MyJzvdStd;

/** The make-video screen's views, named by their roles. */
public abstract class VideoBindingBase extends ViewDataBinding {
  public final ImageView replayAudioButton;
  public final ImageView generateVideoButton;
  public final ImageView backButton;
  public final ImageView extractAudioButton;
  public final ImageView saveVideoButton;
  public final ImageView shareButton;
  public final ImageView recordAudioButton;
  public final MyJzvdStd videoPlayer;
  public final LinearLayout audioPreviewLayout;
  public final LinearLayout audioSourceLayout;
  public final LinearLayout layoutShareAndSave;
  public final SeekBar volumeSeekBar;
  public final TextView titleText;
  /**
   * The volume step controls are TextViews, not ImageViews, and sit beside volumeSeekBar.
   */
  public final TextView volumeIncreaseButton;
  public final TextView volumeDecreaseButton;

  /**
   * Argument names differ from the fields: imgAudition fills replayAudioButton, imgAuditionDub
   * fills generateVideoButton, imgStartMakeDub fills recordAudioButton, layoutDub fills
   * audioPreviewLayout, layoutMake fills audioSourceLayout, txtVolAdd fills volumeIncreaseButton
   * and txtVolCut fills volumeDecreaseButton.
   */
  public VideoBindingBase(View root, ImageView imgAudition, ImageView imgAuditionDub, ImageView imgBack,
      ImageView imgExtractAudio, ImageView imgSaveVideo, ImageView imgShareVideo, ImageView imgStartMakeDub,
      MyJzvdStd jzvdStd, LinearLayout layoutDub, LinearLayout layoutMake, LinearLayout layoutShareAndSave,
      SeekBar seekBarVol, TextView txtTitle, TextView txtVolAdd, TextView txtVolCut) {
    super(null, 0, root);
    this.replayAudioButton = imgAudition;
    this.generateVideoButton = imgAuditionDub;
    this.backButton = imgBack;
    this.extractAudioButton = imgExtractAudio;
    this.saveVideoButton = imgSaveVideo;
    this.shareButton = imgShareVideo;
    this.recordAudioButton = imgStartMakeDub;
    this.videoPlayer = jzvdStd;
    this.audioPreviewLayout = layoutDub;
    this.audioSourceLayout = layoutMake;
    this.layoutShareAndSave = layoutShareAndSave;
    this.volumeSeekBar = seekBarVol;
    this.titleText = txtTitle;
    this.volumeIncreaseButton = txtVolAdd;
    this.volumeDecreaseButton = txtVolCut;
  }
}
