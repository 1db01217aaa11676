package app.galnodex.direct

import Yd.d_2
import android.os.Build
import android.os.Bundle
import com.facebook.react.defaults.a_2
import com.facebook.react.defaults.b_2
import com.facebook.react.n_2
import com.facebook.react.q_2
import oc.o_2

class MainActivity : n_2() {

  protected fun Q0(): String = "main"

  override fun O0(): q_2 =
    o_2(this, true, object : b_2(this, Q0(), a_2.a()) {
     })

  /** On Android 11 and older, moves the task to the back instead of running the default handling. */
  override fun a() {
    if (Build.VERSION.SDK_INT <= 30) {
      // If the task cannot be moved back, the default handling runs instead.
      if (!moveTaskToBack(false)) super.a()
    } else {
      super.a()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    d_2.a.k(this)
    // Passing null instead of savedInstanceState means no saved state is restored when the
    // activity is recreated.
    super.onCreate(null)
  }
}
