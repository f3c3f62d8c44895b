/*
 * Receives the current, available and hidden label lists together in one callback.
 */
package app.widget.drag;

import com.nordetia.youguangtong.widget.drag.Label;

import java.util.ArrayList;

public interface LabelChangeListener {
  void onLabelsChanged(ArrayList<Label> currentLabels, ArrayList<Label> availableLabels,
      ArrayList<Label> hideLabels);
}
