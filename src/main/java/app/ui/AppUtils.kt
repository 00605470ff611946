/*
 * Provides stateless helpers for an Android app: date parsing and formatting, relative-time text,
 * season, month and year values taken from the current clock, localized genre and content labels,
 * a connectivity check, a fade animation, an email intent, state labels, file sizes read through
 * the content resolver, a grid column count and a custom toast. Nothing is cached; each call reads
 * the clock, default locale, preferences or display metrics afresh. Seasons are numbered 1 to 4 by
 * calendar quarter, and that same mapping is repeated in three methods. The network check and the
 * email sender report failure through showCustomToast, which casts its context to Activity, so
 * these need an Activity context.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zalnoren.diarioanime.R

import util.SeasonUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor

object AppUtils {

    /** Approval label of a postulated waifu whose image has no contributor yet (the admin list) */
    const val VOTACION_WAIFUS_PROCESS = "En proceso"

    // ---------------------------------------------------------------------
    // 2) Fechas: parseDate "dd/MM/yyyy" ↔ Date
    // ---------------------------------------------------------------------

    /** Convierte un String “dd/MM/yyyy” a Date (lanza excepción si falla el parseo) */
    @JvmStatic
    fun parseDate(fecha: String): Date {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable parse state
        // and is not thread-safe; Locale.US keeps digit parsing independent of the device
        // language.
        val formato = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        lateinit var date: Date
        try {
            // Parsing is lenient, so "32/01" rolls over into the next month instead of failing. A
            // real ParseException is printed and then rethrown to the caller.
            date = formato.parse(fecha)
        } catch (e: ParseException) {
            // Only the stack trace is logged here; because the exception is rethrown, callers
            // still see the ParseException and the lateinit date is never read uninitialised.
            e.printStackTrace()
            throw e
        }
        return date
    }

    /** Convierte un año → Date del 01/01 de ese año a las 00:00:00 */
    fun getStartOfYear(fecha: String): Date {
        // The year string is spliced in unchecked, so year Y yields midnight on 1 January of Y in
        // the default time zone, and a non-numeric year throws ParseException to the caller.
        val cadena = "01/01/$fecha 00:00:00"
        val formato = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        return formato.parse(cadena)
    }

    /** Convierte un año → Date del 31/12 de ese año a las 23:59:59 */
    fun getEndOfYear(fecha: String): Date {
        // Pairs with getStartOfYear to bound a whole year; the bound is 23:59:59.000, so a
        // timestamp such as 23:59:59.500 on 31 December falls after it.
        val cadena = "31/12/$fecha 23:59:59"
        val formato = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        return formato.parse(cadena)
    }

    /** Formatea un timestamp en milliseconds → “ dd/MM/yyyy” */
    @JvmStatic
    fun formatDate(time: Long?): String {
        // A null time becomes epoch 0, so the caller gets the epoch date as seen in the default
        // time zone rather than an error; the leading space in the pattern is part of every
        // returned string.
        val date = Date(time ?: 0)
        val format = SimpleDateFormat(" dd/MM/yyyy", Locale.US)
        return format.format(date)
    }

    /** Formatea un timestamp con día + nombre de mes abreviado + año */
    fun formatDateWithMonth(context: Context, timeMillis: Long): String {
        // Day and year come from fixed-pattern formatters and only the month name comes from
        // string resources through getMonthAbbrev; the leading space of formYear separates month
        // from year.
        val date = Date(timeMillis)
        val formDia  = SimpleDateFormat("dd ", Locale.US)
        val formYear = SimpleDateFormat(" yyyy", Locale.US)
        val nombreMes = getMonthAbbrev(context, date)
        return "${formDia.format(date)}$nombreMes${formYear.format(date)}"
    }

    /** “Tiempo atrás” en forma “hace X minutos/horas/días/meses/años” (campo textual) */
    @JvmStatic
    fun getTimeAgo(context: Context, time: Long): String {
        // Zero is treated as a missing timestamp and gets a fixed placeholder instead of a span
        // measured from the epoch.
        if (time == 0L) return "-sin fecha-"
        val date = Date(time)
        val nowMillis = Calendar.getInstance().time.time
        val elapsedMillis = nowMillis - date.time

        // Each unit is the integer quotient of the one before, so values truncate: 90 minutes
        // gives horas 1, and 59 days gives meses 1 because a month counts as 30 days and a year as
        // 12 such months, which is 360 days.
        val seconds = elapsedMillis / 1000
        val minutos = seconds / 60
        val horas   = minutos / 60
        val dias    = horas / 24
        val meses   = dias / 30
        val anios   = meses / 12

        return when {
            // A future timestamp yields an empty string; the branches run from the largest unit
            // down, so only the biggest whole unit is shown, and its count both picks the plural
            // form and fills the placeholder.
            elapsedMillis < 0 -> ""
            anios >= 1    -> context.resources.getQuantityString(R.plurals.anyos,     anios.toInt(),   anios.toInt())
            meses >= 1    -> context.resources.getQuantityString(R.plurals.meses,     meses.toInt(),   meses.toInt())
            dias  >= 1    -> context.resources.getQuantityString(R.plurals.dias,      dias.toInt(),    dias.toInt())
            horas >= 1    -> context.resources.getQuantityString(R.plurals.horas,     horas.toInt(),   horas.toInt())
            minutos >= 1  -> context.resources.getQuantityString(R.plurals.minutos,   minutos.toInt(), minutos.toInt())
            else          -> context.resources.getQuantityString(R.plurals.segundos,  seconds.toInt(), seconds.toInt())
        }
    }

    /** “Tiempo relativo” para mostrar abreviaturas (ayer, ahora mismo, minutos, día de la semana…) */
    @JvmStatic
    fun getRelativeTime(context: Context, timestamp: Date): String {
        val formatoHora   = SimpleDateFormat(" hh:mm a", Locale.US)
        val formatoDia    = SimpleDateFormat("dd ", Locale.US)
        val formatoMesYAño= SimpleDateFormat("dd/MM/yyyy", Locale.US)

        val nowMillis = Calendar.getInstance().time.time
        val deltaMillis= nowMillis - timestamp.time

        // Unlike getTimeAgo, these quotients are floats, so the thresholds below compare
        // fractional units.
        val segundos = deltaMillis / 1000f
        val minutos  = segundos / 60f
        val horas    = minutos / 60f
        val dias     = horas / 24f
        val semanas  = dias / 7f
        val meses    = dias / 30f
        val anios    = meses / 12f

        var cadena = ""
        if (deltaMillis >= 0) {
            cadena = when {
                anios >= 1 -> formatoMesYAño.format(timestamp)
                meses >= 1 -> {
                    formatoDia.format(timestamp) +
                            getMonthAbbrev(context, timestamp) +
                            formatoHora.format(timestamp)
                }
                // This branch is tested before the day branch, so any span from 7 days to under 30
                // shows the full date plus the time, and the weekday form only covers spans under
                // 7 days.
                semanas >= 1 -> {
                    formatoMesYAño.format(timestamp) + formatoHora.format(timestamp)
                }
                // Strictly more than one day: at 1.5 days the text is the yesterday string plus
                // the time, and from 2 days to under 7 it is the weekday abbreviation plus the
                // time.
                dias > 1 -> {
                    // Si la diferencia >= 2 días: días de la semana en abreviado + hora
                    val cal = Calendar.getInstance().apply { time = timestamp }
                    val weekDay = when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.MONDAY     -> context.getString(R.string.lunes_abreviado)
                        Calendar.TUESDAY    -> context.getString(R.string.martes_abreviado)
                        Calendar.WEDNESDAY  -> context.getString(R.string.miercoles_abreviado)
                        Calendar.THURSDAY   -> context.getString(R.string.jueves_abreviado)
                        Calendar.FRIDAY     -> context.getString(R.string.viernes_abreviado)
                        Calendar.SATURDAY   -> context.getString(R.string.sabado_abreviado)
                        Calendar.SUNDAY     -> context.getString(R.string.domingo_abreviado)
                        else                -> ""
                    }
                    StringBuilder().apply {
                        append(if (dias >= 2) weekDay else context.getString(R.string.ayer))
                        append(formatoHora.format(timestamp))
                    }.toString()
                }
                // Covers spans of 1 to under 24 hours. If the timestamp's day of year equals
                // yesterday's, the yesterday label is prefixed; otherwise only the time is shown.
                // The one-hour-ago text appears only when horas is exactly 1.
                horas >= 1 -> {
                    val calTs = Calendar.getInstance().apply { time = timestamp }
                    val calAyer = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
                    when {
                        calTs.get(Calendar.DAY_OF_YEAR) == calAyer.get(Calendar.DAY_OF_YEAR) ->
                            context.getString(R.string.ayer) + formatoHora.format(timestamp)
                        horas > 1 -> formatoHora.format(timestamp)
                        else -> context.getString(R.string.una_hora_atras)
                    }
                }
                // Minutes are truncated by toInt, so 2.9 minutes reads as 2.
                minutos >= 1 -> {
                    context.resources.getQuantityString(R.plurals.minutos,
                        minutos.toInt(), minutos.toInt())
                }
                // Spans from just over 1 second up to 1 minute show the just-now text; one second
                // or less falls to else and returns the still-empty cadena.
                segundos > 1 -> context.getString(R.string.ahora_mismo)
                else -> cadena
            }
        }
        return cadena
    }

    // ---------------------------------------------------------------------
    // 3) Rangos “hoy / mes actual / temporada actual”
    // ---------------------------------------------------------------------

    /**
     * Obtiene la fecha “ahora” como Date.
     */
    fun getNow(): Date {
        return Date(System.currentTimeMillis())
    }

    /**
     * Devuelve el número de mes actual: 0=Ene,1=Feb,2=Mar,3=Abr,4=May,5=Jun,6=Jul,7=Ago,8=Sep,9=Oct,10=Nov,11=Dic
     */
    @JvmStatic
    fun getCurrentMonth(): Int {
        val now = getNow()
        val calendario = Calendar.getInstance().apply { time = now }
        return calendario.get(Calendar.MONTH)
    }

    /**
     * Obtiene temporada actual:
     * 1 = Invierno, 2 = Primavera, 3 = Verano, 4 = Otoño
     * Invierno: ene-mar, Primavera: abr-jun, Verano: jul-sep, Otoño: oct-dic
     */
    @JvmStatic
    fun getCurrentSeason(): Int {
        val now = getNow()
        val calendario = Calendar.getInstance().apply { time = now }
        // Seasons are calendar quarters on the zero-based month. getSeasonOf and getSeasonDaysAgo
        // repeat the same 0..2 / 3..5 / 6..8 / else mapping, so moving a boundary means changing
        // all three.
        return when (calendario.get(Calendar.MONTH)) {
            in 0..2 -> 1   // Invierno
            in 3..5 -> 2   // Primavera
            in 6..8 -> 3   // Verano
            else    -> 4   // Otoño
        }
    }

    /**
     * Temporada de una fecha pasada (timestamp en milliseconds):
     * 1 = Invierno, 2 = Primavera, 3 = Verano, 4 = Otoño
     */
    @JvmStatic
    fun getSeasonOf(time: Long): Int {
        // The month is read in the default time zone, so a timestamp near a quarter boundary can
        // fall in different seasons on devices in different zones.
        val date = Date(time)
        val calendario = Calendar.getInstance().apply { this.time = date }
        return when (calendario.get(Calendar.MONTH)) {
            in 0..2 -> 1
            in 3..5 -> 2
            in 6..8 -> 3
            else    -> 4
        }
    }

    /**
     * Nombre de la temporada actual (string.R)
     */
    @JvmStatic
    fun getSeasonName(context: Context): String {
        // The 1..4 season from getSeasonOf goes through SeasonUtils.ordinalOf, and the result is
        // matched as 0, 1 and 2 for winter, spring and summer; any other value picks the autumn
        // string.
        val temporadaActual = SeasonUtils.ordinalOf(getSeasonOf(System.currentTimeMillis()))
        return when (temporadaActual) {
            0    -> context.getString(R.string.invierno)
            1    -> context.getString(R.string.primavera)
            2    -> context.getString(R.string.verano)
            else -> context.getString(R.string.otono)
        }
    }

    /** Obtiene el año actual como Int */
    @JvmStatic
    fun getCurrentYear(): Int {
        val now = getNow()
        val cal = Calendar.getInstance().apply { time = now }
        return cal.get(Calendar.YEAR)
    }

    /** Año de hace 14 días */
    @JvmStatic
    fun getYearOfTwoWeeksAgo(): Int {
        val now = getNow()
        val calendario = Calendar.getInstance().apply { time = now }
        // Going back 14 days crosses the year boundary in early January: on 5 January the result
        // is the previous year, and from 15 January on it is the current one.
        calendario.add(Calendar.DAY_OF_YEAR, -14)
        return calendario.get(Calendar.YEAR)
    }

    /** Temporada de hace X días */
    @JvmStatic
    fun getSeasonDaysAgo(daysAgo: Int): Int {
        val now = getNow()
        val calendario = Calendar.getInstance().apply { time = now }
        // Applies the quarter mapping to a shifted date: on 10 April with daysAgo 14 the date is
        // 27 March, month 2, season 1. A negative daysAgo moves forward in time.
        calendario.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return calendario.get(Calendar.MONTH).let { month ->
            when (month) {
                in 0..2 -> 1
                in 3..5 -> 2
                in 6..8 -> 3
                else    -> 4
            }
        }
    }

    /** Clave “año|mes” actual */
    fun getCurrentYearMonthKey(): String {
        // The month part is the zero-based Calendar month, so in March the key ends in |2, not |3;
        // any code that builds or parses these keys must use the same base.
        return getCurrentYear().toString() + "|" + getCurrentMonth()
    }

    /**
     * Construye una clave única “uidUsuario|nombreElemento|tipoElemento”.
     */
    @JvmStatic
    fun buildKey(UIDUsuario: String, NombreElemento: String, TipoElemento: String): String {
        // The parts are joined with an unescaped '|', so keys stay distinct only while the user id
        // and element name contain no '|'.
        return "$UIDUsuario|$NombreElemento|$TipoElemento"
    }

    /**
     * Obtiene abreviatura de mes pasando Date.
     */
    @JvmStatic
    fun getMonthAbbrev(context: Context, date: Date): String {
        // Pattern MM always gives two digits, so every valid date matches one of the twelve cases.
        val mesActual = SimpleDateFormat("MM", Locale.US).format(date)
        return when (mesActual) {
            "01" -> context.getString(R.string.enero_abreviado)
            "02" -> context.getString(R.string.febrero_abreviado)
            "03" -> context.getString(R.string.marzo_abreviado)
            "04" -> context.getString(R.string.abril_abreviado)
            "05" -> context.getString(R.string.mayo_abreviado)
            "06" -> context.getString(R.string.junio_abreviado)
            "07" -> context.getString(R.string.julio_abreviado)
            "08" -> context.getString(R.string.agosto_abreviado)
            "09" -> context.getString(R.string.septiembre_abreviado)
            "10" -> context.getString(R.string.octubre_abreviado)
            "11" -> context.getString(R.string.noviembre_abreviado)
            "12" -> context.getString(R.string.diciembre_abreviado)
            else -> ""
        }
    }

    /** Convierte índice (1..12) → abreviatura de mes */
    @JvmStatic
    fun getMonthAbbrevByIndex(context: Context, monthIndex: Int): String {
        // Expects 1-based months, unlike getCurrentMonth; any value other than 1 to 11, including
        // 0, 12 and 13, returns the December abbreviation.
        return when (monthIndex) {
            1  -> context.getString(R.string.enero_abreviado)
            2  -> context.getString(R.string.febrero_abreviado)
            3  -> context.getString(R.string.marzo_abreviado)
            4  -> context.getString(R.string.abril_abreviado)
            5  -> context.getString(R.string.mayo_abreviado)
            6  -> context.getString(R.string.junio_abreviado)
            7  -> context.getString(R.string.julio_abreviado)
            8  -> context.getString(R.string.agosto_abreviado)
            9  -> context.getString(R.string.septiembre_abreviado)
            10 -> context.getString(R.string.octubre_abreviado)
            11 -> context.getString(R.string.noviembre_abreviado)
            else -> context.getString(R.string.diciembre_abreviado)
        }
    }

    /** Determina si ahora está entre 30 de noviembre y 16 de enero (invierno) */
    @JvmStatic
    fun isWinterBreak(): Boolean {
        val hoy = Date(System.currentTimeMillis())
        val formato = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val anio = getCurrentYear()
        // The parser accepts day and month without zero padding. Both bounds are midnight in the
        // current year, so a moment after 30 November 00:00 or before 16 January 00:00 counts, and
        // any time on 16 January returns false.
        val inicioVerano = formato.parse("30/11/$anio")
        val finVerano    = formato.parse("16/1/$anio")
        // El periodo cruza el cambio de año: desde el 30/11 o hasta el 16/1 del año actual
        return hoy.after(inicioVerano) || hoy.before(finVerano)
    }

    /**
     * Determina si estamos en invierno tardío: entre el 16 de enero y el 1 de marzo de
     * este año.
     */
    fun isLateWinterPeriod(): Boolean {
        val hoy = Date(System.currentTimeMillis())
        val formato = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val anio = getCurrentYear()
        val inicioInviernoTardio = formato.parse("16/1/$anio")
        val finInviernoTardio    = formato.parse("1/3/$anio")
        // The comparisons are strict: any moment on 16 January after midnight is true here and
        // false in isWinterBreak, and 1 March from midnight onward is false.
        return hoy.after(inicioInviernoTardio) && hoy.before(finInviernoTardio)
    }

    // ---------------------------------------------------------------------
    // 5) Generos y Contenidos traducidos / formateo
    // ---------------------------------------------------------------------

    @JvmStatic
    fun getLocalizedGenre(context: Context, genero: String): String {
        // The position of the value in R.array.Generos indexes the parallel translated array, so
        // all four arrays must keep the same order and length; a value not in Generos gives index
        // -1, and the array access then throws.
        val index = context.resources.getStringArray(R.array.Generos).indexOf(genero)
        val language = Locale.getDefault().language
        // Only pt and it have their own arrays; every other device language gets the English
        // array.
        return when {
            language == "pt" -> context.resources.getStringArray(R.array.GenerosPt)[index]
            language == "it" -> context.resources.getStringArray(R.array.GenerosIt)[index]
            else             -> context.resources.getStringArray(R.array.GenerosEn)[index]
        }
    }

    @JvmStatic
    fun getLocalizedContent(context: Context, contenido: String): String {
        // Same parallel-array lookup as getLocalizedGenre over the Contenido arrays, with the same
        // order rule and the same failure on an unknown value.
        val index = context.resources.getStringArray(R.array.Contenido).indexOf(contenido)
        val language = Locale.getDefault().language
        return when {
            language == "pt" -> context.resources.getStringArray(R.array.ContenidoPt)[index]
            language == "it" -> context.resources.getStringArray(R.array.ContenidoIt)[index]
            else             -> context.resources.getStringArray(R.array.ContenidoEn)[index]
        }
    }

    // ---------------------------------------------------------------------
    // 6) Conectividad / red
    // ---------------------------------------------------------------------

    /**
     * @return true si hay conexión por WiFi, Cellular o Ethernet; si no, muestra un aviso.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // The service is cast as nullable, so a missing ConnectivityManager leaves isConnected
        // false and the offline toast is shown.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var isConnected = false

        // On API 23 and above, the capabilities of the active network are read, and only Wi-Fi,
        // cellular and Ethernet transports count; other transports such as Bluetooth report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkInfo = cm?.activeNetwork
            cm?.getNetworkCapabilities(networkInfo)?.also {
                isConnected = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        } else {
            @Suppress("DEPRECATION")
            cm?.activeNetworkInfo?.also {
                // Older APIs check only the legacy Wi-Fi and mobile types, so Ethernet counts from
                // API 23 on but not below.
                isConnected = (it.type == ConnectivityManager.TYPE_WIFI) ||
                        (it.type == ConnectivityManager.TYPE_MOBILE)
            }
        }
        // The offline toast goes through showCustomToast, which casts the context to Activity, so
        // this check needs an Activity context whenever it returns false.
        if (!isConnected) {
            val mensaje = context.getString(R.string.mensaje_sin_internet)
            showCustomToast(context, 1, mensaje, Gravity.BOTTOM, Toast.LENGTH_LONG)
        }
        return isConnected
    }

    // ---------------------------------------------------------------------
    // 7) Visibilidad / Animación
    // ---------------------------------------------------------------------

    @JvmStatic
    fun setProgressVisible(show: Boolean, progressBar: ProgressBar) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Establece visibilidad de `view` con animación fade.
     * - Si show == true y view.visibility == GONE → se hace visible con alpha 0→1.
     * - Si show == false y view.visibility ya es GONE, ignora (no hace nada).
     */
    @JvmStatic
    fun setViewVisibleAnimated(view: View, show: Boolean, duration: Long) {
        // These early returns make a repeated call with the same target do nothing, so no new
        // animation restarts from the current alpha.
        if (view.visibility == View.GONE && !show) return
        if (view.visibility == View.VISIBLE && show) return

        // Cuando se va a hacer visible, partimos de alpha=0
        if (show) view.alpha = 0f
        // Set in both directions: when showing, the view must be visible for the fade-in to
        // render; a view that was INVISIBLE and is being hidden reappears at its current alpha and
        // then fades out.
        view.visibility = View.VISIBLE

        // Animamos de 0→1 si show, o de 1→0 si !show
        val alphaTarget = if (show) 1f else 0f
        view.animate()
            .alpha(alphaTarget)
            .setDuration(duration)
            .withEndAction {
                // The final visibility is applied only after the fade ends, so a view being hidden
                // keeps its layout space for duration milliseconds before it becomes GONE.
                view.visibility = if (show) View.VISIBLE else View.GONE
            }
    }

    // ---------------------------------------------------------------------
    // 8) Emails
    // ---------------------------------------------------------------------

    @JvmStatic
    fun sendEmail(context: Context, email: String, subject: String, message: String) {
        // ACTION_SENDTO with a bare mailto: URI limits matching apps to email clients; the
        // recipient is wrapped in an array because EXTRA_EMAIL expects String[].
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // If no activity can handle the chooser, the error toast is shown instead of crashing;
        // like the other toast paths, this needs an Activity context.
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.enviar_correo)))
        } catch (e: ActivityNotFoundException) {
            val mensaje = context.getString(R.string.no_existen_clientes_correo)
            showCustomToast(context, 1, mensaje, Gravity.BOTTOM, Toast.LENGTH_LONG)
        }
    }

    // ---------------------------------------------------------------------
    // 9) Estados y labels
    // ---------------------------------------------------------------------

    @JvmStatic
    fun getStateLabel(estado: Int, context: Context, tipoElemento: String): String {
        // 1 is in progress and 3 is planned, each with a reading variant only when the type is
        // exactly "Manga"; 2 is finished, and every other value, including 0 and negative numbers,
        // is labelled abandoned.
        return when (estado) {
            1 -> if (tipoElemento == "Manga")
                context.getString(R.string.estadoLeyendo)
            else
                context.getString(R.string.estadoViendo)
            2 -> context.getString(R.string.estadoFinalizado)
            3 -> if (tipoElemento == "Manga")
                context.getString(R.string.estadoPorLeer)
            else
                context.getString(R.string.estadoPendiente)
            else -> context.getString(R.string.estadoAbandonado)
        }
    }

    /** true si el rol guardado del usuario no es el básico */
    fun isNonBasicUser(context: Context): Boolean {
        // A missing preference and a stored null both fall back to the basic role, so a user with
        // no saved role gets false.
        val rol = context.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico")
        return (rol ?: "B\u00e1sico") != "B\u00e1sico"
    }

    // ---------------------------------------------------------------------
    // 10) Lookup de columnas / tamaños de archivo
    // ---------------------------------------------------------------------

    @JvmStatic
    fun isFileSizeWithin(context: Context, fileUri: Uri, maxKB: Int): Boolean {
        var ok = false
        // A null projection returns all columns; a null cursor leaves ok false, so a URI that
        // cannot be queried is reported as not within the limit.
        val cursor: Cursor? = context.contentResolver.query(fileUri, null, null, null, null)
        cursor?.let {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            // Bytes become kilobytes by truncating integer division by 1000: 2,048,999 bytes gives
            // 2048, which passes when maxKB is 2048 because the comparison below is inclusive.
            val sizeKb = (it.getLong(sizeIndex) / 1000).toInt()
            it.close()
            if (sizeKb <= maxKB) {
                ok = true
            }
        }
        return ok
    }

    @JvmStatic
    fun getFileSizeKb(context: Context, fileUri: Uri): String {
        // Stays "0" when the query yields no cursor, so callers cannot tell an unreadable URI from
        // a file under 1000 bytes.
        var tam = "0"
        val cursor: Cursor? = context.contentResolver.query(fileUri, null, null, null, null)
        cursor?.let {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            // Uses the same truncating division as isFileSizeWithin, so 999 bytes reports as "0".
            val sizeKb = (it.getLong(sizeIndex) / 1000).toInt()
            it.close()
            tam = sizeKb.toString()
        }
        return tam
    }

    // ---------------------------------------------------------------------
    // 11) Columnas que caben en el ancho de pantalla
    // ---------------------------------------------------------------------

    @JvmStatic
    fun getColumnsForWidth(dpWidth: Int): Int {
        // Uses the system display metrics and converts the item width from dp to px before
        // dividing: a 1080 px screen at density 2.625 with dpWidth 120 gives 315 px per column and
        // floor(3.43) = 3. A dpWidth of 0 divides by zero in doubles, and toInt turns Infinity
        // into Int.MAX_VALUE.
        val screenWidthPx = Resources.getSystem().displayMetrics.widthPixels.toDouble()
        val dpWidthPx     = (dpWidth * Resources.getSystem().displayMetrics.density).toDouble()
        return floor(screenWidthPx / dpWidthPx).toInt()
    }

    // ---------------------------------------------------------------------
    // 12) Toast custom
    // ---------------------------------------------------------------------

    /**
     * The default-argument form called from Java: the gravity stays at its default (bottom) and
     * the duration is the one given.
     */
    /** Same toast, under the name other screens call it by. */
    @JvmStatic
    fun showToast(context: Context, type: Int, message: String, gravity: Int, duration: Int) {
        // Passes every argument through unchanged to showCustomToast.
        showCustomToast(context, type, message, gravity, duration)
    }

    @JvmStatic
    fun showCustomToastDefaults(context: Context, type: Int, message: String, duration: Int, defaults: Int) {
        // Gravity is fixed to BOTTOM; type, message and duration are passed through.
        showCustomToast(context, type, message, Gravity.BOTTOM, duration)
    }

    /**
     * Muestra un toast personalizado (custom_toast.xml).
     */
    @JvmStatic
    fun showCustomToast(
        context: Context,
        type: Int,
        message: String,
        gravity: Int = Gravity.BOTTOM,
        duration: Int = Toast.LENGTH_LONG
    ) {
        // Requires an Activity: the cast throws ClassCastException for an application or service
        // context.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = (context as Activity).findViewById<ViewGroup>(R.id.customToastId)
        // With a non-null root, inflate attaches the layout to that container and returns the root
        // itself, so the text lookup and background below act on the root; when the activity has
        // no customToastId view, the newly inflated layout is returned instead.
        val layout = inflater.inflate(R.layout.custom_toast, root)

        val text = layout.findViewById<TextView>(R.id.tvCustomToast)
        text.text = message

        // Type 1 uses the error background and 2 the info background; any other type keeps the
        // layout's own background.
        when (type) {
            1 -> layout.background = ContextCompat.getDrawable(context, R.drawable.bg_custom_toast_error)
            2 -> layout.background = ContextCompat.getDrawable(context, R.drawable.bg_custom_toast_info)
        }

        // From Android 11 a plain text toast is shown, so the inflated layout, its background and
        // the gravity take effect only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(context, message, duration).show()
        } else {
            val toast = Toast(context).apply {
                // Places the toast 200 px along the y axis from the edge chosen by the gravity.
                this.setGravity(gravity, 0, 200)
                this.duration = duration
                @Suppress("DEPRECATION")
                this.view = layout
            }
            toast.show()
        }
    }

}
