/*
 * Writes the app's social data to the Firebase Realtime Database: user rank, private chat rooms,
 * rankings, memory credits, visits, likes, follows, comments, reports, public opinions and
 * notifications. Each instance method builds a path from the given model and skips the write when
 * a key part is empty. It then hands the result to a listener class or an inline
 * Transaction.Handler. Counters and toggles use runTransaction so each update works on the current
 * stored value. Several handlers start a second transaction only from onComplete of the first, so
 * a control node is settled before a public counter changes. The companion holds static helpers
 * for building and sending notifications, converting comments and hiding progress.
 */
package app.callbacks2

import android.content.Context
import com.zalnoren.diarioanime.R
import app.util.AppUtils as RankingPaths
import app.util.VisitIncrementHandler
import kotlin.jvm.internal.Ref
import app.model.LoginUserInfoFb
import app.model.FirebaseUserCustom as UserProfile
import app.model2.CommentWithTimestampFb as CommentRecord
import app.model2.FacebookComment
import app.model2.FollowingDetail
import app.model2.GeneralNotification
import app.model2.RankingEntry
import app.model2.UserFbData
import app.model2.UserNotificationData
import app.model2.UserReport
import app.model2.UserToken
import app.model2.MemoryItem as Visita
import app.chat.PrivateChatDetail
import app.chat.RoomChatDetail
import app.ui.AppUtils
import app.ui.ActivityStateNode as ProgressHolder
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import app.callbacks2.ChatRoomListener as ChatRoomSavedListener
import app.callbacks2.CreditsPurchaseSuccess as RangeSavedListener
import app.callbacks2.PrintErrorListener as RangeFailureListener
import app.callbacks2.ErrorToastListener as OpinionFailureListener
import app.callbacks2.ErrorLogger2 as ChatRoomFailureListener
import app.callbacks2.RankingAddSuccess as RankingSavedListener
import app.callbacks2.ErrorToastFailureListener as RankingFailureListener
import app.callbacks2.FollowerCountUpdater as FollowerTransactionHandler
import app.callbacks2.VoidSuccessListener as CommentSavedListener
import app.callbacks2.StackTraceFailure as CommentFailureListener
import app.callbacks2.ReportSentHandler as ReportSavedListener
import app.callbacks2.MultiStepErrorHandler as ReportFailureListener
import app.callbacks2.NotificationAddedListener as NotificationSavedListener
import app.callbacks2.ExceptionPrinter as NotificationFailureListener
import app.callbacks2.NotificationSentListener as ListNotificationSavedListener
import app.callbacks2.ExceptionMessageLogger
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DataSnapshot

/**
 * Keeps no state of its own: each call fetches the database root again, and `this` is passed to
 * listener classes as their callback target.
 */
class SocialActions {

    fun saveUserRange(context: Context, str: String, userProfile: UserProfile) {
        val b: DatabaseReference = FirebaseDatabase.getInstance().reference
        val uid = userProfile.uid
        // Stores str as the rango field under the user's Datos node. The success listener receives
        // this instance, the context, str and the profile.
        b.child("Usuarios/Datos/" + uid).child("rango").setValue(str)
            .addOnSuccessListener(RangeSavedListener(this, context, va.h_2(b), str, userProfile))
            .addOnFailureListener(RangeFailureListener())
    }

    fun saveChatRoom(chatDetail: PrivateChatDetail) {
        // An empty idChat would leave the room key blank, so the write is skipped and only a log
        // line is printed.
        if (chatDetail.idChat.length == 0) {
            println("Nombre nodo vacíos")
            return
        }
        val b: DatabaseReference = FirebaseDatabase.getInstance().reference
        // The room node is keyed by idChat. It receives a RoomChatDetail copied field by field,
        // holding both participants, the last message and its date and type. The success listener
        // receives the root and the same detail.
        b.child("Chat/Privados/Salas").child(chatDetail.idChat).setValue(
            RoomChatDetail(
                chatDetail.idChat, chatDetail.uidRemitente, chatDetail.nombreRemitente,
                chatDetail.uriFotoRemitente, chatDetail.uidDestinatario,
                chatDetail.nombreDestinatario, chatDetail.uriFotoDestinatario,
                chatDetail.ultimoMensaje, chatDetail.fechaMensaje, chatDetail.tipoMensaje
            )
        ).addOnSuccessListener(ChatRoomSavedListener(b, chatDetail, 0))
            .addOnFailureListener(ChatRoomFailureListener(0))
    }

    fun saveRankingEntry(context: Context, rankingEntry: RankingEntry) {
        // A missing user id, element name or type ends the call without a write, since all three
        // form part of the path or the key.
        val uidUsuario = rankingEntry.uidUsuario ?: return
        val nombreElemento = rankingEntry.nombreElemento ?: return
        val tipoElemento = rankingEntry.tipoElemento ?: return
        // tipoElemento must be numeric text, since toInt throws NumberFormatException otherwise.
        // The number picks both the type folder of the path and the label in the key.
        val parseInt: Int = tipoElemento.toInt()
        val str: String?
        if (rankingEntry.anyoRanking == null && rankingEntry.genero.isNullOrEmpty() && rankingEntry.peores == 0) {
            str = RankingPaths.buildGeneralRankingPath(uidUsuario, RankingPaths.typeNameFromCode(parseInt))
        } else if (rankingEntry.anyoRanking != null) {
            str = RankingPaths.buildYearRankingPath(
                uidUsuario,
                rankingEntry.anyoRanking.toString(),
                RankingPaths.typeNameFromCode(parseInt)
            )
        } else if (rankingEntry.genero != null) {
            val genero = rankingEntry.genero
            str = if (genero != null) {
                RankingPaths.buildGenreRankingPath(uidUsuario, genero, RankingPaths.typeNameFromCode(parseInt))
            } else {
                null
            }
        } else {
            // Reached only with no year, a null genre and a nonzero peores.
            str = RankingPaths.buildWorstRankingPath(uidUsuario, RankingPaths.typeNameFromCode(parseInt))
        }
        // With no path there is nowhere to write, so the call ends.
        if (str == null) {
            return
        }
        // The stored copy clears idMiRanking and isSelected, so only the ranking data itself is
        // saved.
        val z2 = RankingEntry()
        z2.idMiRanking = null
        z2.posicion = rankingEntry.posicion
        z2.nombreElemento = nombreElemento
        z2.anyoRanking = rankingEntry.anyoRanking
        z2.genero = rankingEntry.genero
        z2.peores = rankingEntry.peores
        z2.uriImagenVertical = rankingEntry.uriImagenVertical
        z2.uriImagenHorizontal = rankingEntry.uriImagenHorizontal
        z2.tipoElemento = rankingEntry.tipoElemento
        z2.uidUsuario = uidUsuario
        z2.isSelected = null
        // The key joins user, element and type label, e.g. "u1|Naruto|Manga" for code 2. Codes
        // other than 1, 2 and 3 all get "Corto". Saving the same element again in the same list
        // replaces its earlier entry.
        val rankingKey: String =
            uidUsuario + "|" + nombreElemento + "|" + (if (parseInt == 1) "Anime" else if (parseInt == 2) "Manga" else if (parseInt == 3) "Película" else "Corto")
        // The failure listener gets the caller's original entry, not the cleaned copy.
        FirebaseDatabase.getInstance().reference.child(str).child(rankingKey).setValue(z2)
            .addOnSuccessListener(RankingSavedListener())
            .addOnFailureListener(RankingFailureListener(context, rankingEntry))
    }

    /**
     * Adds time credits to the memory node named str inside a transaction. Once it ends, it shows
     * a toast with that number and hides the loading node of view.
     */
    fun addCredits(context: Context, str: String, time: Long, view: ProgressHolder?) {
        FirebaseDatabase.getInstance().reference.child("Opiniones/Opiniones/CreditosMemorias/" + str)
            .runTransaction(object : Transaction.Handler {
                // Runs once the transaction has ended. The toast text takes time as an Int, and
                // view may be null.
                override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                    val message: String = context.getString(R.string.mensaje_credito_obtenido, time.toInt())
                    AppUtils.showCustomToast(context, 0, message, 1, 80)
                    hideLoading(view)
                    println("Aumento de créditos correcto")
                }

                override fun doTransaction(mutableData: MutableData): com.google.firebase.database.Transaction.Result {
                    // Adds the credits to the stored total; a first entry gets 20 extra
                    val credits: Long = if (mutableData.value != null) {
                        (mutableData.value as Long) + time
                    } else {
                        // With time 10, an empty node becomes 30 and a stored 50 becomes 60. The
                        // cast expects a Long, which is how the database returns whole numbers.
                        time + 20L
                    }
                    mutableData.value = credits
                    return Transaction.success(mutableData)
                }
            })
    }

    /**
     * Counts one visit per str and memory. A Control marker is set under ControlVisitas the first
     * time, and only that first time is the public visitas counter raised.
     */
    fun registerVisit(visita: Visita, str: String) {
        // An empty user id or element name would give a blank key, so nothing is written.
        if (visita.uidusuario.length == 0 || visita.nombreElemento.length == 0) {
            println("Nombre nodo vacíos")
            return
        }
        val databaseReference: DatabaseReference = FirebaseDatabase.getInstance().reference
        // Set inside doTransaction and read in onComplete. doTransaction may run more than once on
        // conflicts, and each run sets the flag, so the last run decides.
        var isNewVisit = false
        databaseReference.child("Opiniones/Opiniones/ControlVisitas").child(str).child(
            AppUtils.buildElementKey(visita.uidusuario, visita.nombreElemento, visita.tipoElemento)
        ).child("Control").runTransaction(object : Transaction.Handler {
            override fun doTransaction(mutableData: MutableData): com.google.firebase.database.Transaction.Result {
                // An existing marker means this pair was already counted; the stored value is left
                // unchanged.
                if (mutableData.value != null) {
                    isNewVisit = false
                } else {
                    mutableData.value = 1
                    isNewVisit = true
                }
                return Transaction.success(mutableData)
            }

            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                println("Transaction completed")
                // The counter change is a separate transaction on the public node, handled by
                // VisitIncrementHandler, and starts only after the marker transaction has
                // finished.
                if (isNewVisit) {
                    databaseReference.child("Opiniones/Opiniones/Publicas").child(
                        AppUtils.buildElementKey(visita.uidusuario, visita.nombreElemento, visita.tipoElemento)
                    ).child("visitas").runTransaction(VisitIncrementHandler())
                }
            }
        })
    }

    /**
     * Toggles whether user follows the target of userNotification. The follower's Siguiendo entry
     * is flipped in a transaction. When it ends, the target's Seguidores entry and the follower's
     * UsuariosToken node are each passed to their own transaction handler.
     */
    fun followUser(
        user: LoginUserInfoFb?,
        userNotification: UserNotificationData, time: Long, view: ProgressHolder?
    ) {
        val uidUsuario = userNotification.UIDUsuario
        // A null user, an empty uid, or a missing or empty target uid would leave a path part
        // blank, so nothing is written.
        if (user == null || user.uid.length == 0 || uidUsuario == null || uidUsuario.length == 0) {
            println("Nombre nodo vacíos")
            return
        }
        val p: DatabaseReference = FirebaseDatabase.getInstance().reference
        val followedUid = userNotification.UIDUsuario ?: return
        val uid = user.uid
        p.child("Usuarios/Seguidores/Siguiendo/" + uid).child(followedUid)
            .runTransaction(object : Transaction.Handler {
                override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                    println("Siguiendo completo")
                    // A boolean holder starting at true, handed to the follower handler so that
                    // handler and its callbacks share one mutable flag.
                    val followState = Ref.BooleanRef()
                    followState.element = true
                    val followerUid = user.uid
                    if (followerUid != null) {
                        val targetUid = userNotification.UIDUsuario
                        if (targetUid != null) {
                            // The follower handler receives the time, the flag, this instance,
                            // view, the root, both uids, the notification data and the user.
                            p.child("Usuarios/Seguidores/Seguidores/" + targetUid + "/Seguidores").child(followerUid)
                                .runTransaction(
                                    FollowerTransactionHandler(
                                        time, followState, this@SocialActions, view, p,
                                        targetUid, followerUid, userNotification, user
                                    )
                                )
                        }
                    }
                    // An empty holder for a UserToken, passed to the token handler together with
                    // the root and followedUid.
                    val tokenRef = Ref.ObjectRef<UserToken>()
                    val tokenUid = user.uid
                    if (tokenUid != null) {
                        p.child("Usuarios/UsuariosToken").child(tokenUid)
                            .runTransaction(UserTokenTransactionHandler(tokenRef, this@SocialActions, p, followedUid))
                    }
                }

                override fun doTransaction(mutableData: MutableData): com.google.firebase.database.Transaction.Result {
                    // An existing entry flips estado and stamps time, e.g. estado true becomes
                    // false. A missing entry starts as followed (true). A value that does not map
                    // to FollowingDetail is left unchanged.
                    if (mutableData.value != null) {
                        val followingDetail = mutableData.getValue(FollowingDetail::class.java)
                        if (followingDetail != null) {
                            mutableData.value = FollowingDetail(!followingDetail.estado, time)
                        }
                    } else {
                        mutableData.value = FollowingDetail(true, time)
                    }
                    return Transaction.success(mutableData)
                }
            })
    }

    /**
     * Writes a comment under ElementoComentado/<author|element|str>/<commenter|fechaLocal>, so one
     * commenter's comments on an element are told apart by their local time.
     */
    fun saveComment(context: Context, facebookComment: FacebookComment, str: String?) {
        val p: DatabaseReference = FirebaseDatabase.getInstance().reference
        // An empty commenter uid or element name, or a fechaLocal of 0, would give a blank or
        // shared key part, so only a log line is printed.
        if (facebookComment.uidUsuarioComentario.length == 0 ||
            facebookComment.nombreElemento.isNullOrEmpty()
        ) {
            println("Nombre nodo vacíos")
        } else if (facebookComment.fechaLocal == 0L) {
            println("Nombre nodo vacíos")
        } else {
            // A null author uid also ends the call, since it heads the key. str is joined as
            // given, so a null str appears as "null" in the key.
            val uidUsuarioAutorOpinion = facebookComment.uidUsuarioAutorOpinion ?: return
            val nombreElemento = facebookComment.nombreElemento ?: return
            p.child("Opiniones/Comentarios/ElementoComentado").child(
                uidUsuarioAutorOpinion + "|" + nombreElemento + "|" + str
            ).child(facebookComment.uidUsuarioComentario + "|" + facebookComment.fechaLocal)
                .setValue(facebookComment)
                .addOnSuccessListener(CommentSavedListener())
                .addOnFailureListener(CommentFailureListener())
        }
    }

    /**
     * Stores the report under Reportes/Usuarios keyed "<reporter uid>|<FechaReporte>", so one
     * reporter's reports at different times do not replace each other. Both listeners receive this
     * instance, the context and view.
     */
    fun reportUser(context: Context, userReport: UserReport, view: ProgressHolder?) {
        val uidUsuarioReporte = userReport.UIDUsuarioReporte
        if (uidUsuarioReporte != null && uidUsuarioReporte.length != 0 && userReport.FechaReporte != 0L) {
            FirebaseDatabase.getInstance().reference.child("Usuarios/Reportes/Usuarios")
                .child(userReport.UIDUsuarioReporte + "|" + userReport.FechaReporte)
                .setValue(userReport)
                .addOnSuccessListener(ReportSavedListener(this, context, view))
                .addOnFailureListener(ReportFailureListener(this, context, view, 0))
        } else {
            println("Nombre nodo vacíos")
        }
    }

    /**
     * Toggles user's like on a memory. MeGustaControl/<memory key>/<uid> moves between 1 and -1.
     * After that transaction ends, the public meGusta counter is passed to
     * LikeCountTransactionHandler together with likeAdded.
     */
    fun toggleLike(visita: Visita, user: LoginUserInfoFb?) {
        if (visita.uidusuario.length != 0 && visita.nombreElemento.length != 0) {
            // Reset at the start of each doTransaction run, since a run can repeat, and read later
            // in onComplete.
            var likeAdded = true
            val databaseReference: DatabaseReference = FirebaseDatabase.getInstance().reference
            if (user == null) {
                return
            }
            val uidUsuario = user.uid ?: return
            databaseReference.child("Opiniones/Opiniones/MeGustaControl").child(
                AppUtils.buildElementKey(visita.uidusuario, visita.nombreElemento, visita.tipoElemento)
            ).child(uidUsuario).runTransaction(object : Transaction.Handler {
                override fun doTransaction(mutableData: MutableData): com.google.firebase.database.Transaction.Result {
                    likeAdded = true
                    // A stored 1 means the like is being removed
                    if (mutableData.value != null) {
                        // A stored 1 becomes -1 and clears likeAdded. A stored -1 becomes 1 again,
                        // so a like removed earlier can be given back. A missing node starts at 1.
                        if ((mutableData.value as Long) == 1L) {
                            mutableData.value = -1
                            likeAdded = false
                        } else {
                            mutableData.value = 1
                        }
                    } else {
                        mutableData.value = 1
                    }
                    return Transaction.success(mutableData)
                }

                override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                    println("Transaction control like completed")
                    // Starts only after the control transaction has finished, so the counter
                    // handler gets the likeAdded of its last run.
                    databaseReference.child("Opiniones/Opiniones/Publicas").child(
                        AppUtils.buildElementKey(visita.uidusuario, visita.nombreElemento, visita.tipoElemento)
                    ).child("meGusta").runTransaction(
                        LikeCountTransactionHandler(databaseReference, user, visita, this@SocialActions, likeAdded)
                    )
                }
            })
        } else {
            println("Nombre nodo vacíos")
        }
    }

    /**
     * setValue replaces all data at the memory's key under Publicas with the fields of visita.
     */
    fun publishOpinion(context: Context, visita: Visita) {
        val b3: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Opiniones/Opiniones/Publicas")
        b3.child(
            AppUtils.buildElementKey(visita.uidusuario, visita.nombreElemento, visita.tipoElemento)
        ).setValue(visita)
            .addOnSuccessListener(OpinionPublishedListener(this, context, visita))
            .addOnFailureListener(OpinionFailureListener(this, context, 0))
    }

    /**
     * Follows the user of a follow-list row, or unfollows them when isSeguirUsuario (already
     * followed): followUser flips the stored follow state, and the local follow row follows it.
     */
    fun toggleSeguirUsuario(activity: Context, perfilIdUsuario: String, isSeguirUsuario: Boolean) {
        // Without a stored user nothing happens.
        val user = app.ui.UserSessionKt.getStoredUser(activity) ?: return
        // followUser flips the remote state without reading isSeguirUsuario. The local table is
        // then set from the flag right away, without waiting for the transactions to finish.
        followUser(user, UserNotificationData(perfilIdUsuario, "", null), System.currentTimeMillis(), null)
        val follows = com.zalnoren.diarioanime.base_datos.AppBaseDatos.getInstance(activity).followDao()
        if (isSeguirUsuario) {
            follows.delete(user.uid, perfilIdUsuario)
        } else {
            follows.insertFollow(app.memories.Follow(0, user.uid, perfilIdUsuario))
        }
    }

    // The names some listeners give the members above
    fun updateMemory(visita: Visita, user: LoginUserInfoFb?) = toggleLike(visita, user)
    /**
     * Both names write the comment again through saveComment. With the same commenter and
     * fechaLocal the key is the same, so the earlier value is replaced.
     */
    fun updateComment(context: Context, facebookComment: FacebookComment, str: String?) = saveComment(context, facebookComment, str)
    fun updateCommentVisibility(context: Context, facebookComment: FacebookComment, str: String?) = saveComment(context, facebookComment, str)
    /**
     * Toggles following exactly as followUser does.
     */
    fun notificarSeguimiento(user: LoginUserInfoFb?, userNotification: UserNotificationData, time: Long, view: ProgressHolder?) =
        followUser(user, userNotification, time, view)

    /**
     * Follow button of a user search row: flips following [user] for the signed-in user (in the
     * database and in the local follow table) and reports the new state through the matching callback.
     */
    fun toggleFollow(
        scope: kotlinx.coroutines.CoroutineScope, sessionUser: LoginUserInfoFb?, user: UserFbData,
        onFollowedChanged: () -> Unit, onUnFollowedChanged: () -> Unit
    ) {
        // Without a signed-in uid nothing changes.
        val uid = sessionUser?.uid ?: return
        val follows = com.zalnoren.diarioanime.base_datos.AppBaseDatos.instance.followDao()
        // The current state is read from the local follow table, not from the database, and before
        // followUser runs. The branch below uses it to pick the callback for the new state.
        val following = follows.find(uid, user.uidusuario) != null
        followUser(sessionUser, UserNotificationData(user.uidusuario, user.nombreUsuario, null), System.currentTimeMillis(), null)
        if (following) {
            follows.delete(uid, user.uidusuario)
            onUnFollowedChanged()
        } else {
            follows.insertFollow(app.memories.Follow(0, uid, user.uidusuario))
            onFollowedChanged()
        }
    }

    companion object {
        @JvmStatic
        fun sendNotification(
            databaseReference: DatabaseReference,
            tipoNotificacion: Int, visita: Visita?, facebookComment: FacebookComment?,
            userNotification: UserNotificationData?, userFbData: UserFbData?,
            user: LoginUserInfoFb?,
            tipoElemento: String?
        ) {
            // One timestamp per call, joined to the sender uid in the notification's id argument.
            val currentTimeMillis: Long = System.currentTimeMillis()
            var generalNotification = GeneralNotification()
            // Recipient uid. It stays null when the inputs for the chosen type are incomplete, and
            // then nothing is written.
            var str: String?
            if (tipoNotificacion == 1) {
                if (visita == null || user == null) {
                    str = null
                } else {
                    str = visita.uidusuario
                    generalNotification = GeneralNotification(
                        tipoNotificacion,
                        user.uid + "|" + currentTimeMillis,
                        user.uid, user.displayName ?: "---",
                        user.photoUrl.toString(),
                        visita.uidusuario, visita.urifotoUsuario,
                        AppUtils.buildElementKey(visita.uidusuario, visita.nombreElemento, visita.tipoElemento),
                        visita.nombreElemento
                    )
                }
            } else if (tipoNotificacion == 2) {
                // Type 2 goes from the commenter to the opinion author. visita supplies the
                // recipient photo and tipoElemento completes the element key, so both must be
                // present.
                if (facebookComment == null) {
                    str = null
                } else {
                    str = facebookComment.uidUsuarioAutorOpinion
                    if (str != null) {
                        val nombreElemento = facebookComment.nombreElemento
                        if (nombreElemento == null || visita == null || visita.uidusuario == null || tipoElemento == null) {
                            str = null
                        } else {
                            generalNotification = GeneralNotification(
                                tipoNotificacion,
                                facebookComment.uidUsuarioComentario + "|" + currentTimeMillis,
                                facebookComment.uidUsuarioComentario, facebookComment
                                    .nombreUsuario, facebookComment.uriFotoUsuario, visita.uidusuario,
                                visita.urifotoUsuario,
                                AppUtils.buildElementKey(str, nombreElemento, tipoElemento),
                                nombreElemento
                            )
                        }
                    }
                }
            } else if (tipoNotificacion == 3) {
                // Type 3 goes from the commenter to the opinion author, using userFbData's uid and
                // photo as the recipient fields and no element key.
                if (facebookComment != null) {
                    str = facebookComment.uidUsuarioAutorOpinion
                    if (str != null && userFbData != null) {
                        generalNotification = GeneralNotification(
                            tipoNotificacion,
                            facebookComment.uidUsuarioComentario + "|" + currentTimeMillis,
                            facebookComment.uidUsuarioComentario,
                            facebookComment.nombreUsuario, facebookComment.uriFotoUsuario,
                            userFbData.uidusuario, userFbData.urlFoto, null,
                            facebookComment.nombreElemento, facebookComment.uidUsuarioAutorOpinion
                        )
                    } else {
                        str = null
                    }
                } else {
                    str = null
                }
            } else if (tipoNotificacion == 4) {
                // Type 4 goes from user to the commenter, with the element key built from the
                // opinion author, element name and tipoElemento.
                val uidUsuarioAutorOpinion = facebookComment?.uidUsuarioAutorOpinion
                val nombreElemento = facebookComment?.nombreElemento
                if (facebookComment != null && user != null && uidUsuarioAutorOpinion != null &&
                    nombreElemento != null && tipoElemento != null
                ) {
                    str = facebookComment.uidUsuarioComentario
                    generalNotification = GeneralNotification(
                        tipoNotificacion,
                        user.uid + "|" + currentTimeMillis,
                        user.uid, user.displayName ?: "---",
                        user.photoUrl.toString(),
                        facebookComment.uidUsuarioComentario, facebookComment.uriFotoUsuario,
                        AppUtils.buildElementKey(uidUsuarioAutorOpinion, nombreElemento, tipoElemento),
                        nombreElemento
                    )
                } else {
                    str = null
                }
            } else if (tipoNotificacion != 9) {
                if (userNotification != null && user != null) {
                    str = userNotification.UIDUsuario
                    val uidUsuario = userNotification.UIDUsuario
                    if (uidUsuario != null) {
                        generalNotification = GeneralNotification(
                            tipoNotificacion,
                            user.uid + "|" + currentTimeMillis,
                            user.uid, user.displayName ?: "---",
                            user.photoUrl.toString(),
                            uidUsuario, userNotification.URIFotoUsuario, null,
                            null
                        )
                    }
                } else {
                    str = null
                }
            } else {
                // Type 9 goes from user to the commenter, carrying the opinion author's uid and
                // name but no element key. tipoElemento must still be non-null.
                val nombreElemento = facebookComment?.nombreElemento
                if (facebookComment != null && user != null && facebookComment.uidUsuarioAutorOpinion != null &&
                    nombreElemento != null && tipoElemento != null
                ) {
                    str = facebookComment.uidUsuarioComentario
                    generalNotification = GeneralNotification(
                        tipoNotificacion,
                        user.uid + "|" + currentTimeMillis,
                        user.uid, user.displayName ?: "---",
                        user.photoUrl.toString(),
                        facebookComment.uidUsuarioComentario, facebookComment.uriFotoUsuario, null,
                        nombreElemento, facebookComment.uidUsuarioAutorOpinion, facebookComment.nombreUsuarioAutor
                    )
                } else {
                    str = null
                }
            }
            // Written under Notificaciones/<recipient>/<keyChildNotification>.
            if (str != null) {
                databaseReference.child("Usuarios/Notificaciones").child(str)
                    .child(generalNotification.keyChildNotification).setValue(generalNotification)
                    .addOnSuccessListener(NotificationSavedListener())
                    .addOnFailureListener(NotificationFailureListener())
            }
        }

        /**
         * Notifies each commenter in list about facebookComment. It skips the sender of
         * facebookComment and any entry whose commenter is also that entry's opinion author.
         */
        @JvmStatic
        fun sendNotificationsToList(
            databaseReference: DatabaseReference,
            list: List<FacebookComment>, facebookComment: FacebookComment, str: String?,
            notificationType: Int
        ) {
            // Read once, so every notification from one call shares the same time.
            val currentTimeMillis: Long = System.currentTimeMillis()
            for (facebookComment2 in list) {
                if (facebookComment.uidUsuarioComentario != facebookComment2.uidUsuarioComentario &&
                    facebookComment2.uidUsuarioComentario != facebookComment2
                        .uidUsuarioAutorOpinion
                ) {
                    val uidUsuarioComentario: String = facebookComment2.uidUsuarioComentario
                    var generalNotification = GeneralNotification()
                    // Type 6 carries an element key built from the entry's author, element name
                    // and str. Here str must be non-null, since !! throws otherwise.
                    if (notificationType == 6) {
                        // Entries missing the author uid or element name are skipped with
                        // continue.
                        val uidUsuarioAutorOpinion = facebookComment2.uidUsuarioAutorOpinion ?: continue
                        val nombreElemento = facebookComment2.nombreElemento ?: continue
                        if (uidUsuarioAutorOpinion != null && nombreElemento != null) {
                            generalNotification = GeneralNotification(
                                notificationType,
                                facebookComment2.uidUsuarioComentario + "|" + currentTimeMillis,
                                facebookComment.uidUsuarioComentario,
                                facebookComment.nombreUsuario,
                                facebookComment.uriFotoUsuario,
                                facebookComment2.uidUsuarioComentario,
                                facebookComment2.uriFotoUsuario,
                                AppUtils.buildElementKey(uidUsuarioAutorOpinion, nombreElemento, str!!),
                                nombreElemento
                            )
                        }
                    } else {
                        // Other types carry the element name and the opinion author's name instead
                        // of a key. Entries missing either are skipped.
                        val nombreElemento = facebookComment2.nombreElemento ?: continue
                        val nombreUsuarioAutor = facebookComment2.nombreUsuarioAutor ?: continue
                        if (nombreElemento != null && nombreUsuarioAutor != null) {
                            generalNotification = GeneralNotification(
                                notificationType,
                                facebookComment2.uidUsuarioComentario + "|" + currentTimeMillis,
                                facebookComment.uidUsuarioComentario,
                                facebookComment.nombreUsuario,
                                facebookComment.uriFotoUsuario,
                                facebookComment2.uidUsuarioComentario,
                                facebookComment2.uriFotoUsuario,
                                null,
                                nombreElemento,
                                null, nombreUsuarioAutor
                            )
                        }
                    }
                    // Each notification goes under that commenter's own node, so a commenter
                    // listed twice gets one write per entry.
                    databaseReference.child("Usuarios/Notificaciones").child(uidUsuarioComentario)
                        .child(generalNotification.keyChildNotification).setValue(generalNotification)
                        .addOnSuccessListener(ListNotificationSavedListener())
                        .addOnFailureListener(ExceptionMessageLogger())
                }
            }
        }

        /**
         * Copies the shared comment fields into a FacebookComment; a null fechaLocal becomes a
         * fechaPublicacion of 0.
         */
        @JvmStatic
        fun toComment(comment: CommentRecord): FacebookComment {
            val obj = FacebookComment()
            obj.comentario = comment.comentario
            obj.uidUsuarioComentario = comment.uidUsuarioComentario
            obj.nombreUsuario = comment.nombreUsuario
            obj.uriFotoUsuario = comment.uriFotoUsuario
            obj.uidUsuarioAutorOpinion = comment.uidUsuarioAutorOpinion
            obj.nombreUsuarioAutor = comment.nombreUsuarioAutor
            obj.nombreElemento = comment.nombreElemento
            obj.fechaPublicacion = comment.fechaLocal ?: 0L
            return obj
        }

        /**
         * A null holder does nothing. Otherwise the holder's next node is fetched or created, and
         * its listener is notified.
         */
        @JvmStatic
        fun hideLoading(t2: ProgressHolder?) {
            t2?.progress()?.hide()
        }
    }
}

/** The key of a public memory and of its like, visit and comment nodes: author uid, name and type. */
private fun AppUtils.buildElementKey(uid: String, nombre: String, tipo: String) = buildKey(uid, nombre, tipo)

/** The node whose listener a finished request notifies. */
private fun ProgressHolder.progress() = getOrCreateNext()

/**
 * Notifies the listener of a node; hideLoading calls progress and then this.
 */
private fun ProgressHolder.hide() = notifyListener()
