// The project's name for androidx.viewbinding.ViewBinding.
package viewbinding

typealias ViewBinding = androidx.viewbinding.ViewBinding
