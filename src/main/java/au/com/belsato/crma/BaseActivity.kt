package au.com.belsato.crma

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * The binding activity under the name the main activities use; see [BaseBindingActivity].
 */
abstract class BaseActivity<VB : ViewBinding>(
    bindingInflate: (LayoutInflater) -> VB
) : BaseBindingActivity<VB>(bindingInflate)
