// Stands in for com.bumptech.glide.RequestBuilder.placeholder(resourceId) under the name the app's
// Kotlin adapters call it by, imageloading.withPlaceholder.
package imageloading

import com.bumptech.glide.RequestBuilder

fun <T> RequestBuilder<T>.withPlaceholder(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)
