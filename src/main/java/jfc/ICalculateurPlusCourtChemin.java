package jfc;

import java.util.ArrayList;

/**
 * Interface spécifiant la méthode <b>plusCourtChemin</b> à mettre en oeuvre 
 * afin d'utiliser classe <b>ViewVilles</b> (cf. cette classe)
 * 
 * @see ViewVilles
 * 
 */
public interface ICalculateurPlusCourtChemin {

	/**
	 * Renvoie la liste des villes et l'ordre de parcours de ces villes 
	 * pour observer un plus court chemin d'une ville de départ <b>villeDepart</b> vers 
	 * une ville d'arrivée <b>villeArrivee</b> où <b>villeDepart</b> et <b>villeArrivee</b>
	 * doivent appartenir à la liste <b>villes</b> 
	 * des villes (retournées par la méthode <b>Ville.getVilles()</b>).
	 * 
	 * @param villes liste des villes
	 * @param villeDepart ville de départ
	 * @param villeArrivee ville d'arrivée
	 * @return liste des villes et l'ordre de parcours de ces villes 
	 	pour observer un plus court chemin d'une ville de départ <b>villeDepart</b> vers 
		une ville d'arrivée <b>villeArrivee</b>
	 */
	public ArrayList<Ville> plusCourtChemin(ArrayList<Ville> villes, Ville villeDepart, Ville villeArrivee);
}
