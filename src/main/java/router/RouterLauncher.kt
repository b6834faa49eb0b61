// The app's other name for router.Router.
package router

typealias RouterLauncher = Router
