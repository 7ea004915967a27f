/*
 * A ShadowController whose view has no effect types: it returns a fresh empty list and a null
 * single type.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

public class NoOpViewEffect extends ShadowController {
  public NoOpViewEffect(View view) {
    super(view);
  }
  
  @Override
  public ArrayList<ViewEffectType> getEffectTypes() {
    return new ArrayList<>(); // 空实现，不返回任何类型
  }
  
  @Override
  public ViewEffectType getEffectType() {
    return null;
  }
}
