/*
 * Draws pickup, drop-off, driver and route overlays on one GoogleMap and moves its camera to frame
 * them. Every method draws on the map given to the constructor, except two route methods that take
 * a map argument, so calls share its markers, polylines and padding. Methods that call
 * mMap.clear() wipe what earlier calls added, while the rest only add to it. Marker icons come
 * either from vector drawables through ImageUtil.vectorToBitmap or from inflated layouts that the
 * private getMarkerBitmapFrom* helpers render to bitmaps. Camera framing builds LatLngBounds from
 * the drawn points, and some methods retry the camera call when it throws.
 */
package com.app.captainone.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.Location
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.app.captainone.R
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.presentation.order_details.ClientOrderType
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil

import java.util.ArrayList
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds the map that all drawing goes to, and the context used for colours, strings and layout
 * inflation. The activity is what choosePosition and chooseTargetLocation hand to
 * ImageUtil.vectorToBitmap for their icons.
 */
class MapUtils(
    private val mContext: Context,
    private val activity: AppCompatActivity,
    private val mMap: GoogleMap
) {

    /**
     * Clears the map, then marks start and, when given, end, each with its own vector icon.
     * endDraw is read only when end is non-null, and then it must be non-null too or the !!
     * throws. With one point the camera zooms to 17 on start; with two it fits both inside bounds.
     */
    fun choosePosition(start: LatLng, end: LatLng? = null, startDraw: Int, endDraw: Int? = null) {

        mMap.clear()
        val builder = LatLngBounds.Builder()

        builder.include(start)

        mMap.addMarker(
            MarkerOptions()
                .position(start)
                .icon(ImageUtil.vectorToBitmap(activity, startDraw, Color.GREEN))
        )?.tag = start

        end?.let { endLatLng ->
            mMap.addMarker(
                MarkerOptions()
                    .position(endLatLng)
                    .icon(ImageUtil.vectorToBitmap(activity, endDraw!!, Color.GREEN))
            )?.tag = end

            builder.include(end)
        }


        if (end == null) {
            (mMap as GoogleMap).animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    start, 17f
                )
            )

        } else {


            // newLatLngBounds with padding throws IllegalStateException when the map view has not
            // been laid out yet; the catch then fits the bounds in the screen's size with 50 px
            // padding. The map padding of 50 set here stays on the map for later camera moves.
            try {
                val cu =
                    CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
                mMap.setPadding(50, 50, 50, 50)
                mMap.animateCamera(cu)

            } catch (e: java.lang.Exception) {
                val cu = fitOnScreen(builder.build(), 50)
                mMap.animateCamera(cu)
            }
        }
    }

    /**
     * Frames both points with 50 px bounds padding inside a map padding of 150 on every side. That
     * padding stays on mMap, so later camera updates are inset by it until another method sets a
     * new padding.
     */
    fun animateWithTwoPoints(start: LatLng, end: LatLng) {

        val builder = LatLngBounds.Builder()
        builder.include(start)
        builder.include(end)
        val cu =
            CameraUpdateFactory.newLatLngBounds(builder.build(), 50)
        mMap.setPadding(150, 150, 150, 150)
        mMap.animateCamera(cu)
    }

    /**
     * Clears the map and marks start with the custom_marker_map layout rendered to a bitmap; the
     * camera is not moved here.
     */
    fun choosePosition(context: Context, start: LatLng) {

        mMap.clear()

        val builder = LatLngBounds.Builder()
        builder.include(start)

        mMap.addMarker(
            MarkerOptions()
                .position(start)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getMarkerBitmapFromView(context)
                    )
                )
        )?.tag = start


    }

    /**
     * Same as the previous method but uses the drop-off layout, whose bitmap keeps the view's
     * measured height instead of doubling it.
     */
    fun choosePositionWithDropOff(context: Context, start: LatLng) {

        mMap.clear()

        val builder = LatLngBounds.Builder()
        builder.include(start)

        mMap.addMarker(
            MarkerOptions()
                .position(start)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getMarkerBitmapFromDropOff(context)
                    )
                )
        )?.tag = start


    }

    /**
     * Clears the map and scatters mFakeDriversCount car markers at random points within about 2000
     * m of selectedLocations. The conversion chain just yields 2000.0. A count of zero or less
     * gives an empty range, so the map is only cleared.
     */
    fun fetchFakeLocations(selectedLocations: LatLng, mFakeDriversCount: Int) {

        mMap.clear()

        for (i in 1..mFakeDriversCount) {
            val location =
                generateRandomLocation(selectedLocations, 2000.toDouble().toFloat().toDouble())
            setFakeDriverOnMap(mContext, LatLng(location.latitude, location.longitude))

        }

    }

    /**
     * Picks a uniformly random point in a disc around centerLocation. Dividing radius in metres by
     * 111000 (roughly metres per degree of latitude) gives degrees, and taking sqrt(u) spreads
     * points evenly by area instead of bunching them near the centre. Example: radius 2000, u =
     * 0.25 and v = 0.25 give w ≈ 0.018 × 0.5 = 0.009 and t = π/2, so x = 0 and y ≈ 0.009. The
     * point then lies about 0.009° east of the centre, because x is added to latitude and y to
     * longitude.
     */
    fun generateRandomLocation(centerLocation: LatLng, radius: Double): Location {
        val random = Random()
        val u = random.nextDouble()
        val v = random.nextDouble()

        val w = (radius / 111000f) * sqrt(u)
        val t = 2 * Math.PI * v

        val x = w * cos(t)
        val y = w * sin(t)

        val lat = centerLocation.latitude + x
        val lon = centerLocation.longitude + y

        val newLocation = Location("")
        newLocation.latitude = lat
        newLocation.longitude = lon
        return newLocation
    }

    fun isLocationOnLand(latitude: Double, longitude: Double): Boolean {
        val apiKey = "YOUR_API_KEY"

        Places.initialize(mContext, apiKey)

        val placesClient: PlacesClient = Places.createClient(mContext)
        val latLng = LatLng(latitude, longitude)

        val request = FindCurrentPlaceRequest.newInstance(listOf(Place.Field.NAME, Place.Field.TYPES))
        try {
            val placeResult = placesClient.findCurrentPlace(request)
            placeResult.addOnSuccessListener { response ->
                for (placeLikelihood: PlaceLikelihood in response.placeLikelihoods) {
                    placeLikelihood.place.types
                }
            }
        } catch (e: ApiException) {
        }

        // The result does not depend on the query
        return true
    }

    /**
     * Adds one car marker at it, rotated by a random angle in [0, 360) degrees, so fake drivers
     * face different ways. It never clears the map, which lets fetchFakeLocations stack the
     * markers.
     */
    private fun setFakeDriverOnMap(mContext: Context, it: LatLng) {
        val builder = LatLngBounds.Builder()

        builder.include(it)


        val random = Random()

        mMap.addMarker(
            MarkerOptions()
                .position(it)
                .icon(ImageUtil.vectorToBitmap(mContext, R.drawable.car, Color.GREEN))
                .rotation((random.nextDouble() * (360 - 0) + 0).toFloat())
        )?.tag = it

    }


    /**
     * Adds a marker rendered from custom_marker_map_image without clearing the map; anchor (0.5,
     * 1) puts the bottom centre of the bitmap on start.
     */
    fun choosePositionImage(context: Context, start: LatLng, image: String) {

        LatLngBounds.Builder().include(start)

        mMap.addMarker(
            MarkerOptions()
                .position(start)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getMarkerBitmapFromImageView(context, image)
                    )
                )
                .anchor(0.5f, 1f)
        )?.tag = start
    }

    /**
     * Adds the current-location vector marker at start, anchored at its bottom centre, on top of
     * whatever is already drawn.
     */
    fun chooseTargetLocation(start: LatLng) {

        LatLngBounds.Builder().include(start)

        mMap.addMarker(
            MarkerOptions()
                .position(start)
                .icon(
                    ImageUtil.vectorToBitmap(activity, R.drawable.ic_current_marker, Color.GREEN)
                )
                .anchor(0.5f, 1f)
        )?.tag = start
    }

    /**
     * Centres on start at the given zoom, 17 by default, over 180 ms with no completion callback.
     */
    fun animatePosition(start: LatLng, zoom: Float = 17f) {

        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                start, zoom
            ),
            180,
            null
        )
    }

    /**
     * Fits start and end. The try sets map padding 50 and animates over 180 ms with only 10 px of
     * bounds padding. If that throws (the map view not laid out yet), the catch falls back to the
     * cu built before the try, fitted in the screen's size with 50 px padding and the default
     * duration.
     */
    fun animateTwoPositionsComplete(start: LatLng, end: LatLng) {

        val builder = LatLngBounds.Builder()
        builder.include(end)
        builder.include(start)
        val cu = fitOnScreen(builder.build(), 50)

        try {
            mMap.setPadding(50, 50, 50, 50)

            val cu =
                CameraUpdateFactory.newLatLngBounds(builder.build(), 10)
            mMap.animateCamera(cu, 180, null)
        } catch (e: java.lang.Exception) {
            mMap.animateCamera(cu)
        }

    }


    /**
     * Fits every point in latLng with 10 px padding and a duration of 0, so the camera jumps at
     * once; before the map view is laid out, the fallback fits them in the screen's size. latLng
     * must hold at least one point, because build() on an empty builder throws and the first
     * build sits outside the try.
     */
    fun animateTwoPositionsComplete(latLng: ArrayList<LatLng>) {

        val builder = LatLngBounds.Builder()
        for (item in latLng) {
            builder.include(item)
        }

        val cu = fitOnScreen(builder.build(), 10)

        try {

            val cu =
                CameraUpdateFactory.newLatLngBounds(builder.build(), 10)
            mMap.animateCamera(cu, 0, null)
        } catch (e: java.lang.Exception) {
            mMap.animateCamera(cu)
        }
    }


    /**
     * Adds a route polyline through list in colorPrimary and then styles it. It neither clears the
     * map nor moves the camera, and any exception is only logged.
     */
    fun drawPolyLineOnMap(list: List<LatLng>) {
        try {
            val polyOptions = PolylineOptions()
            polyOptions.color(ContextCompat.getColor(mContext, R.color.colorPrimary))
            polyOptions.width(8f)
            polyOptions.addAll(list)
            val polyline = mMap.addPolyline(polyOptions)

            stylePolyline(polyline)

            val builder = LatLngBounds.Builder()
            for (latLng in list) {
                builder.include(latLng)
            }
        } catch (e: Exception) {
            Log.d("OrderCreation", "drawPolyLineOnMap: >> " + e.message)
        }
    }

    /**
     * Draws a route on the given map with markers at the first and last points. setMarkers runs
     * first because it clears the map and would otherwise erase the line. Exactly two points get a
     * curved arc; any other count gets a straight polyline through all points. Null entries or an
     * empty list throw inside the try, and the exception is only logged.
     */
    fun drawPolyLineOnMapWithMarkers(
        mContext: Context,
        list: List<LatLng?>,
        mMap: GoogleMap,
        orderTypes: ClientOrderType,
    ) {
        try {


            // Check if the list is not empty before accessing its elements
            if (list.isNotEmpty() && list.size >= 2) {
                setMarkers(mContext, list[0], list[list.size - 1], mMap, orderTypes)
            }
            val polyOptions = PolylineOptions()
            if (list.size == 2) {
                val points = list[0]!!
                val points2 = list[1]!!
                // k = 6 controls how flat the arc is; showCurvedPolyline shows the numbers.
                showCurvedPolyline(points, points2, 6.0, mMap)
            } else {
                polyOptions.color(ContextCompat.getColor(mContext, R.color.colorPrimary))
                polyOptions.width(6f)
                polyOptions.addAll(list)
                mMap.addPolyline(polyOptions)
            }

            val builder = LatLngBounds.Builder()
            for (latLng in list) {
                builder.include(latLng!!)
            }
            val bounds = builder.build()
            // With exactly two points, the camera move made by setMarkers frames them. For longer
            // routes these bounds cover every vertex, not just the two ends, and this later
            // animation replaces the one setMarkers started.
            if (list.size > 2) {
                val padding = 100 // offset from edges of the map in pixels
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                mMap.animateCamera(cu)

            }


        } catch (e: Exception) {
            Log.d("OrderCreation", "drawPolyLineOnMap: >> " + e.message)

        }
    }


    /**
     * Clears the map, marks points and points2 as start and end, then frames both with 100 px
     * padding. When the order type's enum name is transfer_package, the markers get package icons
     * and received/delivered titles; otherwise they get the user and end-location icons and
     * titles. Both points must be non-null or the !! throws.
     */
    private fun setMarkers(
        mContext: Context,
        points: LatLng?,
        points2: LatLng?,
        mMap: GoogleMap,
        orderType: ClientOrderType,
    ) {
        mMap.clear()
        val builder = LatLngBounds.Builder()
        builder.include(points!!)


        mMap.addMarker(
            MarkerOptions()
                .position(points)
                .icon(
                    ImageUtil.vectorToBitmap(mContext,
                        if (orderType.name == "transfer_package") {
                            R.drawable.ic_package_red_location
                        } else {
                            R.drawable.ic_user_placeholder
                        }, Color.GREEN
                    )
                )
                .title(
                    mContext.getString(
                        if (orderType.name == "transfer_package") {
                            R.string.recived_point
                        } else {
                            R.string.start_location
                        }
                    )
                )
        )?.tag = points

        builder.include(points2!!)

        mMap.addMarker(
            MarkerOptions()
                .position(points2)
                .icon(
                    ImageUtil.vectorToBitmap(mContext,
                        if (orderType.name == "transfer_package") {
                            R.drawable.ic_package_green_location
                        } else {
                            R.drawable.ic_end_location
                        }, Color.RED
                    )
                )
                .title(
                    mContext.getString(
                        if (orderType.name == "transfer_package") {
                            R.string.delivered_point
                        } else {
                            R.string.arrived_location
                        }
                    )
                )
        )?.tag = points2

        val cu = CameraUpdateFactory.newLatLngBounds(
            builder.build(), 100
        )
        mMap.animateCamera(cu)
    }

    /**
     * Draws a circular arc from p1 to p2. The centre c lies on the perpendicular through the
     * midpoint p at signed distance x, and r makes the circle pass through both ends: r² = x² +
     * (d/2)², since (1+k²)² − (1−k²)² = 4k². For k = 6, x = −35d/24 ≈ −1.46d and r = 37d/24 ≈
     * 1.54d. The arc therefore rises only r − |x| = d/12 above the straight line, about 83 m on a
     * 1000 m trip.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun showCurvedPolyline(p1: LatLng, p2: LatLng, k: Double, mMap: GoogleMap) {
        // Calculate distance and heading between two points
        val d = SphericalUtil.computeDistanceBetween(p1, p2)
        val h = SphericalUtil.computeHeading(p1, p2)

        // Midpoint position
        val p = SphericalUtil.computeOffset(p1, d * 0.5, h)

        // Apply some mathematics to calculate position of the circle center
        val x = (1 - k * k) * d * 0.5 / (2 * k)
        val r = (1 + k * k) * d * 0.5 / (2 * k)

        // A negative x moves the centre toward h − 90, so for k > 1 the arc bows out on the h + 90
        // side, to the right of the direction of travel.
        val c = SphericalUtil.computeOffset(p, x, h + 90.0)

        // Polyline options
        val options = PolylineOptions()

        // Calculate heading between circle center and two points
        val h1 = SphericalUtil.computeHeading(c, p1)
        val h2 = SphericalUtil.computeHeading(c, p2)

        // Calculate positions of points on circle border and add them to polyline options
        val numpoints = 100
        // Splits the span of headings from the centre to the two ends, taken the short way round
        // (within ±180°), into 100 equal steps; each point lies at distance r from c along heading
        // h1 + i·step.
        val step = ((h2 - h1 + 540.0) % 360.0 - 180.0) / numpoints

        for (i in 0 until numpoints) {
            val pi = SphericalUtil.computeOffset(c, r, h1 + i * step)
            options.add(pi)
        }

        // Draw polyline

        mMap.addPolyline(
            options.width(8f)
                .color(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .geodesic(false)
        )

    }

    /**
     * Same route drawing as drawPolyLineOnMap, but for SelectedLocationData, and it also fits
     * every point with 100 px padding over 180 ms. A null lat or lng becomes 0.0. An empty list
     * makes build() throw after an empty polyline has already been added, and the exception is
     * only logged.
     */
    fun drawPolyLineOnMapLocation(list: List<SelectedLocationData>) {
        try {
            var latlngList = list.map { LatLng(it.lat ?: 0.0, it.lng ?: 0.0) }
            val polyOptions = PolylineOptions()
            polyOptions.color(ContextCompat.getColor(mContext, R.color.colorPrimary))
            polyOptions.width(8f)
            polyOptions.addAll(latlngList)
            val polyline = mMap.addPolyline(polyOptions)
            stylePolyline(polyline)

            val builder = LatLngBounds.Builder()
            for (latLng in latlngList) {
                builder.include(latLng)
            }
            // on below line we are creating a lat lng bound.
            val bounds = builder.build()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
            mMap.animateCamera(cu, 180, null)
        } catch (e: Exception) {
            Log.d("OrderCreation", "drawPolyLineOnMap: >> " + e.message)
        }
    }

    /**
     * Fits the bounds in the screen's size, as a map view that is not laid out yet has no size of
     * its own.
     */
    private fun fitOnScreen(bounds: LatLngBounds, padding: Int): CameraUpdate {
        val screen = mContext.resources.displayMetrics
        return CameraUpdateFactory.newLatLngBounds(bounds, screen.widthPixels, screen.heightPixels, padding)
    }

    /**
     * Sets width 8 and colorPrimary again, overriding whatever the PolylineOptions held, and adds
     * a custom start cap, a round end cap and round joints.
     */
    private fun stylePolyline(polyline: Polyline) {
        // Set the start cap to be a custom cap: a bitmap is needed, so the current-location marker
        // is drawn in colorPrimary
        polyline.startCap = CustomCap(ImageUtil.vectorToBitmap(mContext, R.drawable.ic_current_marker, ContextCompat.getColor(mContext, R.color.colorPrimary)), 10f)

        // Set the end cap to be round
        polyline.endCap = RoundCap()

        // Set the width of the polyline
        polyline.width = 8f

        // Set the color of the polyline
        polyline.color = ContextCompat.getColor(mContext, R.color.colorPrimary)

        // Set the joint type to be round
        polyline.jointType = JointType.ROUND
    }

    /**
     * @param context: Context
     * @return Bitmap
     * Renders the marker layout into a bitmap
     */
    private fun getMarkerBitmapFromView(context: Context): Bitmap {
        // Inflates the layout with no parent and measures it with UNSPECIFIED so it takes its
        // natural size. It must then be laid out before draw(), or it has zero size. Layout height
        // and bitmap height are both doubled: a view measuring 80×60 becomes an 80×120 ARGB_8888
        // bitmap.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.custom_marker_map, null)
        customView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        customView.layout(
            0, 0, customView.measuredWidth, customView.measuredHeight * 2
        )
        val returnedBitmap = Bitmap.createBitmap(
            customView.measuredWidth, customView.measuredHeight * 2, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // The background is assigned to a non-null Drawable, so the layout's root view must have a
        // background or this line throws.
        val drawable: Drawable = customView.background
        drawable.draw(canvas)
        customView.draw(canvas)
        return returnedBitmap
    }

    /**
     * @param context: Context
     * @return Bitmap
     * Renders the drop-off marker layout into a bitmap
     */
    private fun getMarkerBitmapFromDropOff(context: Context): Bitmap {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.custom_marker_map_drop_off, null)
        customView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        // Unlike the other renderers, this one keeps the measured height, so the bitmap matches
        // the view's size exactly.
        customView.layout(
            0, 0, customView.measuredWidth, customView.measuredHeight
        )
        val returnedBitmap = Bitmap.createBitmap(
            customView.measuredWidth, customView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable: Drawable = customView.background
        drawable.draw(canvas)
        customView.draw(canvas)
        return returnedBitmap
    }

    /**
     * @param context: Context
     * @return Bitmap
     * Renders the time marker layout into a bitmap
     */
    private fun getMarkerBitmapFromTimeView(context: Context, elapseTime: String): Bitmap {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.custom_marker_map_time, null)
        val time = customView.findViewById<AppCompatTextView>(R.id.tvMarkerTime)
        // The text is set before measure() so the measured width fits the formatted string;
        // extra_min is a format string that takes elapseTime.
        time.text = String.format(context.getString(R.string.extra_min),elapseTime)
        customView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        customView.layout(
            0, 0, customView.measuredWidth, customView.measuredHeight * 2
        )
        val returnedBitmap = Bitmap.createBitmap(
            customView.measuredWidth, customView.measuredHeight * 2, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable: Drawable = customView.background
        drawable.draw(canvas)
        customView.draw(canvas)
        return returnedBitmap
    }
    /**
     * @param context: Context
     * @return Bitmap
     * Renders the image marker layout into a bitmap
     */
    private fun getMarkerBitmapFromImageView(context: Context, image: String): Bitmap {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Renders the image layout the same way as getMarkerBitmapFromView, also at double height,
        // and needs the root view to have a background as well.
        val customView = inflater.inflate(R.layout.custom_marker_map_image, null)
        val markerImage = customView.findViewById<ImageView>(R.id.tvMarkerImage)
        customView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        customView.layout(
            0, 0, customView.measuredWidth, customView.measuredHeight * 2
        )
        val returnedBitmap = Bitmap.createBitmap(
            customView.measuredWidth, customView.measuredHeight * 2, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable: Drawable = customView.background
        drawable.draw(canvas)
        customView.draw(canvas)
        return returnedBitmap
    }
}
