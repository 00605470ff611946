package app.memories;

/**
 * A row of TblVotacionAnimesTemporada: the anime the user placed at one position (puesto) of the
 * season ranking of mesEmision and anyoEmision. id is idVotacion; text fields start empty.
 */
public final class RankingEntry {
    public int id;
    public String nombreElemento = "";
    public String uriImagenVertical = "";
    public String uriImagenHorizontal = "";
    public int puesto;
    public int mesEmision;
    public int anyoEmision;
    public String uidUsuario = "";

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getNombreElemento() {
        return this.nombreElemento;
    }

    public final void setNombreElemento(String nombreElemento) {
        this.nombreElemento = nombreElemento;
    }

    /** The image the season and year slots show: the vertical one. */
    public final String getImagenUrl() {
        return uriImagenVertical;
    }

    public final String getUriImagenVertical() {
        return this.uriImagenVertical;
    }

    public final void setUriImagenVertical(String uriImagenVertical) {
        this.uriImagenVertical = uriImagenVertical;
    }

    public final String getUriImagenHorizontal() {
        return this.uriImagenHorizontal;
    }

    public final void setUriImagenHorizontal(String uriImagenHorizontal) {
        this.uriImagenHorizontal = uriImagenHorizontal;
    }

    public final int getPuesto() {
        return this.puesto;
    }

    public final void setPuesto(int puesto) {
        this.puesto = puesto;
    }

    public final int getMesEmision() {
        return this.mesEmision;
    }

    public final void setMesEmision(int mesEmision) {
        this.mesEmision = mesEmision;
    }

    public final int getAnyoEmision() {
        return this.anyoEmision;
    }

    public final void setAnyoEmision(int anyoEmision) {
        this.anyoEmision = anyoEmision;
    }

    public final String getUidUsuario() {
        return this.uidUsuario;
    }

    public final void setUidUsuario(String uidUsuario) {
        this.uidUsuario = uidUsuario;
    }
}
