package au.com.belsato.crma

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content is a view binding: [bindingInflate] (a binding's `inflate`) builds it
 * on first use of [binding], and onCreate sets its root as the content view.
 */
abstract class BaseBindingActivity<VB : ViewBinding>(
    private val bindingInflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    val binding: VB by lazy { bindingInflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
